package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the app's backend (RetrofitUtil.url), which cannot be had. It answers
 * POST small_cir/api/service/ (form field "json", dispatched on its "cmd") and the multipart
 * POST small_cir/api/addRiderInfo from state it keeps in memory, seeded from /stubserver/data.json.
 * Photos sent with addRiderInfo are served back under /photo/. SMS codes are written to the log
 * (standard output), as there is no SMS gateway.
 *
 * Start: java -cp gson.jar:stubs stubserver.StubServer [port]   (0 or nothing = a free port)
 * and run the app with -Dtakeout.url=URL printed by it.
 *
 * Every answer has "result" ("0" ok, "2" login expired, "1" refused) and "resultNote".
 * cmd -> request keys -> answer keys (besides result/resultNote; "page" = nowPage, pageCount in,
 * totalPage out; "order" = the order keys of orderView):
 *   riderLogin       mobile, password (as typed)      -> riderid, veriry, riderstatus, phone (service, when frozen)
 *   sendSms          phone, quhao                     -> (code goes to the log)
 *   checkSms         phone, quhao, code               -> -
 *   addRider         mobile, quhao, email, pron (invite code), password, password2 (MD5) -> riderid
 *   findPassword     phone, password, password1 (MD5) -> -
 *   addRiderInfo     multipart riderid, ridername, sex, idcard, paypassword (MD5) + photo parts -> -
 *   getVersion       type                             -> versionnum, versionname, url, content
 *   getRiderLonLat   riderid, latitude, longitude     -> -
 *   findNewOrderList riderid, latitude, longitude, status -> dataList of order, totalPage
 *   getRiderOrderList riderid, status (4, 12, 569), latitude, longitude, page -> dataList of order
 *   setRiderGetOrder / setRiderRefundOrder / setRiderReciveOrder / setCollectOrder / deleteOrder
 *                    riderid, orderid (latitude, longitude) -> -
 *   getShopOrderById orderid, userid                  -> order keys, dataList of goodsname, goodsnum, price
 *   getMessageList   uid, type, page                  -> dataList of id, orderid, title, content, addtime
 *   deleteMessageById uid, messageid, type            -> -
 *   getRiderInfo     riderid / uid / userid           -> riderid, mobile, ridername, riderlogo, sex, idcard, facade,
 *                                                       identitycard, handheldidentitycard (URLs), veriry, riderstatus,
 *                                                       userCode, mdmoney (balance), money, bail, rate
 *   getSureMoney     type                             -> money, mdmoney
 *   setbail          riderid, paypassword (as typed), mdbail -> bail, mdmoney
 *   checkPassword    uid, password (MD5)              -> -
 *   updatePassword   riderid, password, newpassword, newpassword1 (MD5) -> -
 *   updatepayPassword riderid, phone, newpassword, newpassword1 (MD5) -> -
 *   getUserBankList  uid, type, page                  -> dataList of cardId, bankname, banknumber, name, address, mobile
 *   addUserBank / editUserBank (cardid) / deleteCard (cardid)  uid, bankname, banknumber, name, address, mobile -> -
 *   addUserAccountMoney uid, mdmoney, money, cardid, accountMessage (paypassword) -> mdmoney
 *   getUserInfoByParam param (mobile or user code)    -> riderid, ridername, mobile, riderlogo, userCode
 *   addUserTransferMoney uid, param, mdmoney, money (paypassword) -> mdmoney
 *   getUserTixianList uid, type, page                 -> dataList of id, type, status, mdmoney, money, remark, addtime
 *   addUserMoney     uid, money, mdmoney              -> orderNum, money, mdmoney
 *   getUserService   uid, type                        -> phone, name, email, wechat, worktime
 *   addAdvise        userid, type, message            -> -
 *   getCashBack      userCode, userIdentity           -> dataList of userUrl, userPhone, consumption,
 *                                                       yetCashBackAmount, notCashBackAmount, bountyRatioStr, bountyScaleStr
 */
public class StubServer {
    private static final String[] RIDER_KEYS = {"uid", "riderid", "userid"};
    /** Commands that work without a signed-in rider. */
    private static final Set<String> OPEN_CMDS = new HashSet<>(java.util.Arrays.asList(
            "riderLogin", "sendSms", "checkSms", "addRider", "findPassword", "getVersion",
            "getSureMoney", "getUserInfoByParam", "getCashBack", "getUserService"));

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final List<JsonObject> riders, shops, customers, orders, invitees;
    private final List<JsonObject> messages = new ArrayList<>(), cards = new ArrayList<>(),
            bills = new ArrayList<>(), recharges = new ArrayList<>(), advices = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> checkedPhones = new HashSet<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private int nextId = 9000;

    public StubServer(int port) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json");
        if (in == null) throw new IOException("/stubserver/data.json not on the classpath");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        riders = list("riders");
        shops = list("shops");
        customers = list("customers");
        orders = list("orders");
        invitees = list("invitees");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
        log("stand-in server listening at " + url());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent by sendSms to this phone (also written to the log), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.start();
        System.out.println(s.url());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.startsWith("/photo/")) {
                byte[] img;
                synchronized (this) {
                    img = photos.get(path);
                }
                send(ex, img == null ? 404 : 200, "image/png", img == null ? new byte[0] : img);
                return;
            }
            JsonObject answer;
            if (path.startsWith("/small_cir/api/service")) {
                String json = formField(new String(body, StandardCharsets.UTF_8), "json");
                JsonObject req = json == null ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
                log("<- " + json);
                answer = command(req);
            } else if (path.startsWith("/small_cir/api/addRiderInfo")) {
                answer = addRiderInfo(ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String out = gson.toJson(answer);
            log("-> " + out);
            send(ex, 200, "application/json; charset=UTF-8", out.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("bad request " + path + ": " + e);
            send(ex, 200, "application/json; charset=UTF-8",
                    gson.toJson(fail("请求格式错误: " + e.getMessage())).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonObject command(JsonObject req) {
        String cmd = s(req, "cmd");
        JsonObject rider = null;
        for (String k : RIDER_KEYS) {
            if (!s(req, k).isEmpty()) {
                rider = find(riders, "riderid", s(req, k));
                if (rider == null) return expired();
            }
        }
        if (rider == null && !OPEN_CMDS.contains(cmd)) return expired();
        switch (cmd) {
            case "riderLogin": return riderLogin(req);
            case "sendSms": return sendSms(req);
            case "checkSms": return checkSms(req);
            case "addRider": return addRider(req);
            case "findPassword": return findPassword(req);
            case "getVersion": return copy(data.getAsJsonObject("version"), ok("ok"));
            case "getRiderLonLat":
                rider.addProperty("latitude", s(req, "latitude"));
                rider.addProperty("longitude", s(req, "longitude"));
                return ok("位置已更新");
            case "findNewOrderList": return findNewOrderList(req, rider);
            case "getRiderOrderList": return getRiderOrderList(req, rider);
            case "setRiderGetOrder": return changeOrder(req, rider, "3", "4", "接单成功");
            case "setRiderRefundOrder": return changeOrder(req, rider, "4", "3", "已取消接单");
            case "setRiderReciveOrder": return changeOrder(req, rider, "4", "12", "取货成功");
            case "setCollectOrder": return changeOrder(req, rider, "12", "5", "已送达");
            case "deleteOrder": return deleteOrder(req, rider);
            case "getShopOrderById": return getShopOrderById(req, rider);
            case "getMessageList": return page(req, mine(messages, rider), true);
            case "deleteMessageById": return deleteMine(messages, "id", s(req, "messageid"), rider, "消息已删除", "消息不存在");
            case "getRiderInfo": return copy(riderView(rider), ok("ok"));
            case "getSureMoney": return getSureMoney();
            case "setbail": return setbail(req, rider);
            case "checkPassword":
                return s(rider, "password").equalsIgnoreCase(s(req, "password")) ? ok("密码正确") : fail("原密码错误");
            case "updatePassword": return updatePassword(req, rider);
            case "updatepayPassword": return updatePayPassword(req, rider);
            case "getUserBankList": return page(req, mine(cards, rider), false);
            case "addUserBank": return saveCard(req, rider, null);
            case "editUserBank": return saveCard(req, rider, s(req, "cardid"));
            case "deleteCard": return deleteMine(cards, "cardId", s(req, "cardid"), rider, "银行卡已删除", "银行卡不存在");
            case "addUserAccountMoney": return withdraw(req, rider);
            case "getUserInfoByParam": return getUserInfoByParam(req);
            case "addUserTransferMoney": return transfer(req, rider);
            case "getUserTixianList": return page(req, mine(bills, rider), true);
            case "addUserMoney": return addUserMoney(req, rider);
            case "getUserService": return copy(data.getAsJsonObject("service"), ok("ok"));
            case "addAdvise": return addAdvise(req, rider);
            case "getCashBack": return getCashBack(req);
            default: return fail("未知命令: " + cmd);
        }
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject riderLogin(JsonObject req) {
        JsonObject rider = find(riders, "mobile", s(req, "mobile"));
        if (rider == null) return fail("该手机号未注册");
        if (!s(rider, "password").equalsIgnoreCase(md5(s(req, "password")))) return fail("密码错误");
        JsonObject a = ok("登录成功");
        if ("2".equals(s(rider, "riderstatus"))) {
            a.addProperty("riderstatus", "2");
            a.addProperty("phone", s(data.getAsJsonObject("service"), "phone"));
            a.addProperty("resultNote", "账号已被冻结, 请联系客服");
            return a;
        }
        return copy(riderView(rider), a);
    }

    private JsonObject sendSms(JsonObject req) {
        String phone = s(req, "phone");
        if (phone.isEmpty()) return fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        checkedPhones.remove(phone);
        log("SMS code for +" + s(req, "quhao") + " " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private JsonObject checkSms(JsonObject req) {
        String phone = s(req, "phone");
        String code = smsCodes.get(phone);
        if (code == null) return fail("请先获取验证码");
        if (!code.equals(s(req, "code"))) return fail("验证码错误");
        checkedPhones.add(phone);
        return ok("验证成功");
    }

    private JsonObject addRider(JsonObject req) {
        String mobile = s(req, "mobile");
        if (!checkedPhones.contains(mobile)) return fail("请先验证手机号");
        if (find(riders, "mobile", mobile) != null) return fail("该手机号已注册");
        if (s(req, "password").isEmpty() || !s(req, "password").equals(s(req, "password2"))) return fail("两次密码不一致");
        String invite = s(req, "pron").trim();
        JsonObject inviter = invite.isEmpty() ? null : find(riders, "userCode", invite);
        if (!invite.isEmpty() && inviter == null) return fail("邀请码不存在");
        JsonObject r = new JsonObject();
        String id = newId();
        r.addProperty("riderid", id);
        r.addProperty("mobile", mobile);
        r.addProperty("quhao", s(req, "quhao"));
        r.addProperty("email", s(req, "email"));
        r.addProperty("password", s(req, "password"));
        r.addProperty("paypassword", "");
        r.addProperty("veriry", "4");
        r.addProperty("riderstatus", "1");
        r.addProperty("userCode", "QS" + id);
        r.addProperty("mdmoney", "0.00");
        r.addProperty("bail", "0.00");
        for (String k : new String[]{"ridername", "sex", "idcard", "riderlogo"}) r.addProperty(k, "");
        riders.add(r);
        checkedPhones.remove(mobile);
        if (inviter != null) {
            JsonObject inv = new JsonObject();
            inv.addProperty("inviterCode", invite);
            inv.addProperty("userIdentity", "3");
            inv.addProperty("userPhone", mobile);
            inv.addProperty("userUrl", "");
            inv.addProperty("consumption", 0);
            inv.addProperty("yetCashBackAmount", 0);
            inv.addProperty("notCashBackAmount", 0);
            invitees.add(inv);
        }
        JsonObject a = ok("注册成功");
        a.addProperty("riderid", id);
        return a;
    }

    private JsonObject findPassword(JsonObject req) {
        String phone = s(req, "phone");
        JsonObject rider = find(riders, "mobile", phone);
        if (rider == null) return fail("该手机号未注册");
        if (!checkedPhones.remove(phone)) return fail("请先验证手机号");
        if (s(req, "password").isEmpty() || !s(req, "password").equals(s(req, "password1"))) return fail("两次密码不一致");
        rider.addProperty("password", s(req, "password"));
        return ok("密码已重置, 请登录");
    }

    private JsonObject updatePassword(JsonObject req, JsonObject rider) {
        if (!s(rider, "password").equalsIgnoreCase(s(req, "password"))) return fail("原密码错误");
        if (s(req, "newpassword").isEmpty() || !s(req, "newpassword").equals(s(req, "newpassword1"))) return fail("两次密码不一致");
        rider.addProperty("password", s(req, "newpassword"));
        return ok("登录密码已修改");
    }

    private JsonObject updatePayPassword(JsonObject req, JsonObject rider) {
        if (!s(rider, "mobile").equals(s(req, "phone"))) return fail("手机号与账号不符");
        if (!checkedPhones.remove(s(req, "phone"))) return fail("请先验证手机号");
        if (s(req, "newpassword").isEmpty() || !s(req, "newpassword").equals(s(req, "newpassword1"))) return fail("两次密码不一致");
        rider.addProperty("paypassword", s(req, "newpassword"));
        return ok("支付密码已修改");
    }

    private JsonObject addRiderInfo(String contentType, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        parseMultipart(contentType, body, fields, files);
        log("<- addRiderInfo " + fields + " photos " + files.keySet());
        synchronized (this) {
            JsonObject rider = find(riders, "riderid", fields.get("riderid") == null ? "" : fields.get("riderid"));
            if (rider == null) return expired();
            if ("1".equals(s(rider, "veriry"))) return fail("已通过认证");
            if ("3".equals(s(rider, "veriry"))) return fail("认证资料审核中");
            for (String k : new String[]{"ridername", "sex", "idcard", "paypassword"}) {
                if (fields.get(k) == null || fields.get(k).isEmpty()) return fail("缺少 " + k);
            }
            if (files.size() < 3) return fail("请上传三张照片");
            for (String k : new String[]{"ridername", "sex", "idcard", "paypassword"}) {
                rider.addProperty(k, fields.get(k));
            }
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                String p = "/photo/" + s(rider, "riderid") + "/" + f.getKey() + "-" + newId() + ".png";
                photos.put(p, f.getValue());
                rider.addProperty(f.getKey(), url() + p.substring(1));
            }
            rider.addProperty("veriry", "3");
            return ok("资料已提交, 请等待审核");
        }
    }

    /** The rider as the app reads it: every kept field except the two password hashes. */
    private JsonObject riderView(JsonObject rider) {
        JsonObject v = rider.deepCopy();
        v.remove("password");
        v.remove("paypassword");
        v.addProperty("money", rmb(s(rider, "mdmoney")));
        v.addProperty("rate", s(data, "rate"));
        return v;
    }

    private JsonObject getUserInfoByParam(JsonObject req) {
        String p = s(req, "param").trim();
        JsonObject r = find(riders, "mobile", p);
        if (r == null) r = find(riders, "userCode", p);
        if (r == null || p.isEmpty()) return fail("用户不存在");
        JsonObject a = ok("ok");
        for (String k : new String[]{"riderid", "ridername", "mobile", "riderlogo", "userCode"}) a.addProperty(k, s(r, k));
        return a;
    }

    private JsonObject addAdvise(JsonObject req, JsonObject rider) {
        if (s(req, "message").trim().isEmpty()) return fail("请输入反馈内容");
        JsonObject a = new JsonObject();
        a.addProperty("uid", s(rider, "riderid"));
        a.addProperty("message", s(req, "message"));
        a.addProperty("addtime", now());
        advices.add(a);
        log("feedback from " + s(rider, "riderid") + ": " + s(req, "message"));
        return ok("感谢您的反馈");
    }

    private JsonObject getCashBack(JsonObject req) {
        JsonArray list = new JsonArray();
        JsonObject cb = data.getAsJsonObject("cashback");
        for (JsonObject i : invitees) {
            if (s(i, "inviterCode").equals(s(req, "userCode")) && s(i, "userIdentity").equals(s(req, "userIdentity"))) {
                JsonObject v = copy(cb, i.deepCopy());
                v.remove("inviterCode");
                list.add(v);
            }
        }
        JsonObject a = ok("ok");
        a.add("dataList", list);
        a.addProperty("totalPage", 1);
        return a;
    }

    // ---------------------------------------------------------------- orders

    /** An order as the lists and the detail screen read it, distances from the given point. */
    private JsonObject orderView(JsonObject o, String lat, String lon) {
        JsonObject v = o.deepCopy();
        v.remove("goods");
        v.remove("hidden");
        JsonObject shop = find(shops, "shopid", s(o, "shopid"));
        JsonObject user = find(customers, "customerid", s(o, "customerid"));
        for (String k : new String[]{"shopname", "mobile", "shopaddress", "shopprovince"}) v.addProperty(k, s(shop, k));
        for (String k : new String[]{"username", "userphone", "useraddress"}) v.addProperty(k, s(user, k));
        v.addProperty("address", s(user, "useraddress"));
        v.addProperty("shoplatitude", s(shop, "latitude"));
        v.addProperty("shoplongitude", s(shop, "longitude"));
        v.addProperty("userlatitude", s(user, "latitude"));
        v.addProperty("userlongitude", s(user, "longitude"));
        v.addProperty("shopdistance", distance(lat, lon, shop));
        v.addProperty("userdistance", distance(lat, lon, user));
        return v;
    }

    private JsonObject findNewOrderList(JsonObject req, JsonObject rider) {
        final String lat = pos(req, rider, "latitude"), lon = pos(req, rider, "longitude");
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonObject o : orders) {
            if ("3".equals(s(o, "status"))) waiting.add(o);
        }
        Collections.sort(waiting, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(km(lat, lon, find(shops, "shopid", s(a, "shopid"))),
                        km(lat, lon, find(shops, "shopid", s(b, "shopid"))));
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject o : waiting) list.add(orderView(o, lat, lon));
        JsonObject a = ok("ok");
        a.add("dataList", list);
        a.addProperty("totalPage", 1);
        return a;
    }

    private JsonObject getRiderOrderList(JsonObject req, JsonObject rider) {
        String tab = s(req, "status");
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            String st = s(o, "status");
            boolean match = st.equals(tab) || (!isStatus(tab) && st.length() == 1 && tab.contains(st));
            if (match && s(o, "riderid").equals(s(rider, "riderid")) && !o.has("hidden")) {
                mine.add(orderView(o, pos(req, rider, "latitude"), pos(req, rider, "longitude")));
            }
        }
        return page(req, mine, false);
    }

    /** Moves one of the rider's orders (or a waiting one, when grabbing) from one status to the next. */
    private JsonObject changeOrder(JsonObject req, JsonObject rider, String from, String to, String note) {
        JsonObject o = find(orders, "orderid", s(req, "orderid"));
        if (o == null) return fail("订单不存在");
        String id = s(rider, "riderid");
        if ("3".equals(from)) {
            if (!"3".equals(s(o, "status"))) return fail(id.equals(s(o, "riderid")) ? "您已接过此单" : "订单已被其他骑手抢走");
            if ("2".equals(s(rider, "riderstatus"))) return fail("账号已被冻结");
            if (!"1".equals(s(rider, "veriry"))) return fail("请先完成实名认证");
            o.addProperty("riderid", id);
        } else {
            if (!id.equals(s(o, "riderid"))) return fail("这不是您的订单");
            if (!from.equals(s(o, "status"))) return fail("订单状态已变化, 请刷新");
            if ("3".equals(to)) o.addProperty("riderid", "");
            if ("12".equals(to)) o.addProperty("ridersendordertime", now());
            if ("5".equals(to)) o.addProperty("collecttime", now());
        }
        o.addProperty("status", to);
        addMessage(id, o, note);
        return ok(note);
    }

    private JsonObject deleteOrder(JsonObject req, JsonObject rider) {
        JsonObject o = find(orders, "orderid", s(req, "orderid"));
        if (o == null || o.has("hidden") || !s(rider, "riderid").equals(s(o, "riderid"))) return fail("订单不存在");
        if (!"5".equals(s(o, "status")) && !"6".equals(s(o, "status")) && !"9".equals(s(o, "status"))) {
            return fail("订单未完成, 不能删除");
        }
        o.addProperty("hidden", true);
        addMessage(s(rider, "riderid"), o, "订单记录已删除");
        return ok("订单记录已删除");
    }

    private JsonObject getShopOrderById(JsonObject req, JsonObject rider) {
        JsonObject o = find(orders, "orderid", s(req, "orderid"));
        if (o == null || (!"3".equals(s(o, "status")) && !s(rider, "riderid").equals(s(o, "riderid")))) {
            return fail("订单不存在");
        }
        JsonObject a = copy(orderView(o, s(rider, "latitude"), s(rider, "longitude")), ok("ok"));
        a.add("dataList", o.has("goods") ? o.get("goods").deepCopy() : new JsonArray());
        return a;
    }

    private void addMessage(String riderid, JsonObject order, String what) {
        JsonObject m = new JsonObject();
        m.addProperty("id", newId());
        m.addProperty("uid", riderid);
        m.addProperty("orderid", s(order, "orderid"));
        m.addProperty("title", what);
        m.addProperty("content", "订单 " + s(order, "ordernum") + ": " + what);
        m.addProperty("addtime", now());
        messages.add(m);
    }

    // ---------------------------------------------------------------- money

    private JsonObject getSureMoney() {
        JsonObject a = ok("ok");
        String md = s(data.getAsJsonObject("deposit"), "mdmoney");
        a.addProperty("mdmoney", md);
        a.addProperty("money", rmb(md));
        return a;
    }

    private JsonObject setbail(JsonObject req, JsonObject rider) {
        if (s(rider, "paypassword").isEmpty()) return fail("请先设置支付密码");
        if (!s(rider, "paypassword").equalsIgnoreCase(md5(s(req, "paypassword")))) return fail("支付密码错误");
        if (amount(s(rider, "bail")).signum() > 0) return fail("押金已缴纳");
        BigDecimal bail = amount(s(req, "mdbail").isEmpty() ? s(data.getAsJsonObject("deposit"), "mdmoney") : s(req, "mdbail"));
        if (bail == null || bail.signum() <= 0) return fail("押金金额错误");
        if (amount(s(rider, "mdmoney")).compareTo(bail) < 0) return fail("余额不足, 请先充值");
        move(rider, bail.negate());
        rider.addProperty("bail", fmt(bail));
        addBill(rider, "5", "1", bail, "押金");
        JsonObject a = ok("押金缴纳成功");
        a.addProperty("bail", fmt(bail));
        a.addProperty("mdmoney", s(rider, "mdmoney"));
        return a;
    }

    private JsonObject withdraw(JsonObject req, JsonObject rider) {
        BigDecimal m = amount(s(req, "mdmoney"));
        if (m == null || m.signum() <= 0) return fail("提现金额错误");
        JsonObject card = find(mine(cards, rider), "cardId", s(req, "cardid"));
        if (card == null) return fail("请选择银行卡");
        String refused = payCheck(req, rider, m);
        if (refused != null) return fail(refused);
        move(rider, m.negate());
        JsonObject b = addBill(rider, "2", "0", m, s(req, "accountMessage"));
        b.addProperty("bankname", s(card, "bankname"));
        b.addProperty("banknumber", s(card, "banknumber"));
        JsonObject a = ok("提现申请已提交");
        a.addProperty("mdmoney", s(rider, "mdmoney"));
        return a;
    }

    private JsonObject transfer(JsonObject req, JsonObject rider) {
        BigDecimal m = amount(s(req, "mdmoney"));
        if (m == null || m.signum() <= 0) return fail("转账金额错误");
        String p = s(req, "param").trim();
        JsonObject to = find(riders, "mobile", p);
        if (to == null) to = find(riders, "userCode", p);
        if (to == null || p.isEmpty()) return fail("收款用户不存在");
        if (to == rider) return fail("不能转账给自己");
        String refused = payCheck(req, rider, m);
        if (refused != null) return fail(refused);
        move(rider, m.negate());
        move(to, m);
        addBill(rider, "3", "1", m, "转账给 " + s(to, "mobile"));
        addBill(to, "4", "1", m, "来自 " + s(rider, "mobile") + " 的转账");
        JsonObject a = ok("转账成功");
        a.addProperty("mdmoney", s(rider, "mdmoney"));
        return a;
    }

    /** Balance, and the pay password when the request carries one (as typed). Null when allowed. */
    private String payCheck(JsonObject req, JsonObject rider, BigDecimal m) {
        if (!s(req, "paypassword").isEmpty() && !s(rider, "paypassword").equalsIgnoreCase(md5(s(req, "paypassword")))) {
            return "支付密码错误";
        }
        if (amount(s(rider, "mdmoney")).compareTo(m) < 0) return "余额不足";
        return null;
    }

    private JsonObject addUserMoney(JsonObject req, JsonObject rider) {
        BigDecimal m = amount(s(req, "mdmoney"));
        if (m == null || m.signum() <= 0) return fail("充值金额错误");
        JsonObject r = new JsonObject();
        r.addProperty("orderNum", "CZ" + System.currentTimeMillis() + newId());
        r.addProperty("uid", s(rider, "riderid"));
        r.addProperty("mdmoney", fmt(m));
        r.addProperty("money", s(req, "money").isEmpty() ? rmb(fmt(m)) : s(req, "money"));
        r.addProperty("paid", false);
        recharges.add(r);
        JsonObject a = ok("充值订单已创建");
        for (String k : new String[]{"orderNum", "money", "mdmoney"}) a.addProperty(k, s(r, k));
        return a;
    }

    /** Bill types of TypeUtil.getBillType: 2 withdrawal, 3 transfer out, 4 transfer in, 5 deposit; status 0 pending, 1 done. */
    private JsonObject addBill(JsonObject rider, String type, String status, BigDecimal md, String remark) {
        JsonObject b = new JsonObject();
        b.addProperty("id", newId());
        b.addProperty("uid", s(rider, "riderid"));
        b.addProperty("type", type);
        b.addProperty("status", status);
        b.addProperty("mdmoney", fmt(md));
        b.addProperty("money", rmb(fmt(md)));
        b.addProperty("remark", remark);
        b.addProperty("addtime", now());
        bills.add(b);
        return b;
    }

    private void move(JsonObject rider, BigDecimal delta) {
        rider.addProperty("mdmoney", fmt(amount(s(rider, "mdmoney")).add(delta)));
    }

    private JsonObject saveCard(JsonObject req, JsonObject rider, String cardid) {
        for (String k : new String[]{"bankname", "banknumber", "name", "address", "mobile"}) {
            if (s(req, k).trim().isEmpty()) return fail("请填写 " + k);
        }
        JsonObject c;
        if (cardid == null) {
            c = new JsonObject();
            c.addProperty("cardId", newId());
            c.addProperty("uid", s(rider, "riderid"));
            cards.add(c);
        } else {
            c = find(mine(cards, rider), "cardId", cardid);
            if (c == null) return fail("银行卡不存在");
        }
        for (String k : new String[]{"bankname", "banknumber", "name", "address", "mobile"}) c.addProperty(k, s(req, k).trim());
        return ok(cardid == null ? "银行卡已添加" : "银行卡已修改");
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> mine(List<JsonObject> all, JsonObject rider) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) {
            if (s(o, "uid").equals(s(rider, "riderid"))) l.add(o);
        }
        return l;
    }

    private JsonObject deleteMine(List<JsonObject> all, String key, String id, JsonObject rider, String ok, String missing) {
        JsonObject o = find(mine(all, rider), key, id);
        if (o == null) return fail(missing);
        all.remove(o);
        return ok(ok);
    }

    /** One page (nowPage from 1, pageCount) of the list, newest first when asked, plus totalPage. */
    private JsonObject page(JsonObject req, List<JsonObject> all, boolean newestFirst) {
        List<JsonObject> l = new ArrayList<>(all);
        if (newestFirst) Collections.reverse(l);
        int size = Math.max(1, toInt(s(req, "pageCount"), 10));
        int now = Math.max(1, toInt(s(req, "nowPage"), 1));
        JsonArray list = new JsonArray();
        for (int i = (now - 1) * size; i < Math.min(l.size(), now * size); i++) {
            JsonObject v = l.get(i).deepCopy();
            v.remove("uid");
            list.add(v);
        }
        JsonObject a = ok("ok");
        a.add("dataList", list);
        a.addProperty("totalPage", Math.max(1, (l.size() + size - 1) / size));
        return a;
    }

    /** The rider's position from the request, else the last one getRiderLonLat stored. */
    private static String pos(JsonObject req, JsonObject rider, String key) {
        return s(req, key).isEmpty() ? s(rider, key) : s(req, key);
    }

    private static boolean isStatus(String s) {
        int n = toInt(s, -1);
        return n >= 1 && n <= 12;
    }

    private static double km(String lat, String lon, JsonObject place) {
        if (place == null || !place.has("latitude")) return Double.MAX_VALUE;
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), lo1 = Math.toRadians(Double.parseDouble(lon));
            double la2 = Math.toRadians(place.get("latitude").getAsDouble());
            double lo2 = Math.toRadians(place.get("longitude").getAsDouble());
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                    + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 2 * 6371.0 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    private static String distance(String lat, String lon, JsonObject place) {
        double km = km(lat, lon, place);
        if (km == Double.MAX_VALUE) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(java.util.Locale.US, "%.1fkm", km);
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        if (data.has(key)) {
            for (JsonElement e : data.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        }
        return l;
    }

    private static JsonObject find(List<JsonObject> l, String key, String value) {
        for (JsonObject o : l) {
            if (s(o, key).equals(value)) return o;
        }
        return null;
    }

    /** Copies every field of from into to (to's result/resultNote stay) and returns to. */
    private static JsonObject copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getKey().startsWith("_") && !to.has(e.getKey())) to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    private static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject ok(String note) {
        return result("0", note);
    }

    private static JsonObject fail(String note) {
        return result("1", note);
    }

    private static JsonObject expired() {
        return result("2", "登录已失效, 请重新登录");
    }

    private static JsonObject result(String result, String note) {
        JsonObject a = new JsonObject();
        a.addProperty("result", result);
        a.addProperty("resultNote", note);
        return a;
    }

    private String rmb(String md) {
        BigDecimal m = amount(md);
        BigDecimal rate = amount(s(data, "rate"));
        return m == null || rate == null ? "" : m.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return s.trim().isEmpty() ? BigDecimal.ZERO : null;
        }
    }

    private static String fmt(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** multipart/form-data: text parts go to fields, parts with a filename to files (by part name). */
    private static void parseMultipart(String contentType, byte[] body, Map<String, String> fields, Map<String, byte[]> files) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new IllegalArgumentException("not multipart");
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            String name = headerParam(head, "name");
            if (name != null) {
                if (headerParam(head, "filename") != null) {
                    files.put(name, content);
                } else {
                    String v = new String(content, StandardCharsets.UTF_8);
                    if (head.toLowerCase().contains("json") && v.startsWith("\"")) v = new Gson().fromJson(v, String.class);
                    fields.put(name, v);
                }
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
