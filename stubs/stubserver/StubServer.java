// Stand-in for the app's backend: answers POST small_cir/api/service/ (form field "json", dispatched on its "cmd")
// and the multipart POST small_cir/api/addRiderInfo from in-memory state that starts from /stubserver/data.json.
// Answers carry "result" ("0" ok, "1" refused, "2" login expired) and "resultNote". Photos sent with addRiderInfo
// are served back under /photo/; SMS codes go to the log (standard output).
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.*;
import java.net.*;
import java.security.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    /** Commands that work without a signed-in rider. */
    private static final Set<String> OPEN_CMDS = new HashSet<>(Arrays.asList(
            "riderLogin", "sendSms", "checkSms", "addRider", "findPassword", "getVersion",
            "getSureMoney", "getUserInfoByParam", "getCashBack", "getUserService"));
    private static final String[] CARD_KEYS = {"bankname", "banknumber", "name", "address", "mobile"};
    private static final String[] RIDER_INFO_KEYS = {"ridername", "sex", "idcard", "paypassword"};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private JsonObject data;
    private List<JsonObject> riders, shops, customers, orders, invitees;
    private final List<JsonObject> messages = new ArrayList<>(), cards = new ArrayList<>(),
            bills = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> checkedPhones = new HashSet<>();
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    private int nextId;

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        reset();
    }

    /** Back to the starting data of data.json. */
    public synchronized void reset() {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/data.json"), UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        riders = list("riders");
        shops = list("shops");
        customers = list("customers");
        orders = list("orders");
        invitees = list("invitees");
        for (JsonObject rider : riders) copy(data.getAsJsonObject("riderDefaults"), rider);
        for (List<JsonObject> l : Arrays.asList(messages, cards, bills)) l.clear();
        smsCodes.clear();
        checkedPhones.clear();
        photos.clear();
        for (JsonObject rider : riders) { // seeded photos: base64 in "photos", served like uploaded ones
            if (!rider.has("photos")) continue;
            for (Map.Entry<String, JsonElement> photo : rider.remove("photos").getAsJsonObject().entrySet()) {
                String path = "/photo/" + s(rider, "riderid") + "/" + photo.getKey() + ".png";
                photos.put(path, Base64.getDecoder().decode(photo.getValue().getAsString()));
                rider.addProperty(photo.getKey(), url() + path.substring(1));
            }
        }
        nextId = 9000;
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

    /** The code last sent by sendSms to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.start();
        System.out.println(s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        try {
            if (path.startsWith("/photo/")) {
                byte[] img = photos.get(path);
                send(ex, img == null ? 404 : 200, "image/png", img == null ? new byte[0] : img);
            } else if (path.startsWith("/small_cir/api/addRiderInfo")) {
                sendJson(ex, addRiderInfo(ex.getRequestHeaders().getFirst("Content-Type"), body));
            } else { // small_cir/api/service/, whose only form field is json
                String json = URLDecoder.decode(new String(body, UTF_8).substring("json=".length()), UTF_8);
                log("<- " + json);
                sendJson(ex, command(JsonParser.parseString(json).getAsJsonObject()));
            }
        } catch (RuntimeException e) {
            log("bad request " + path + ": " + e);
            sendJson(ex, fail("请求格式错误: " + e.getMessage()));
        }
    }

    private synchronized JsonObject command(JsonObject req) {
        String cmd = s(req, "cmd"), phone = s(req, "phone");
        JsonObject rider = null;
        for (String key : new String[]{"uid", "riderid", "userid"}) {
            if (!s(req, key).isEmpty()) {
                rider = find(riders, "riderid", s(req, key));
                if (rider == null) return expired();
            }
        }
        if (rider == null && !OPEN_CMDS.contains(cmd)) return expired();
        JsonObject order = find(orders, "orderid", s(req, "orderid"));
        String lat = s(req, "latitude").isEmpty() ? s(rider, "latitude") : s(req, "latitude");
        String lon = s(req, "longitude").isEmpty() ? s(rider, "longitude") : s(req, "longitude");
        BigDecimal mdmoney = positiveAmount(s(req, "mdmoney"));
        switch (cmd) {
            case "riderLogin":
                rider = find(riders, "mobile", s(req, "mobile"));
                if (rider == null) return fail("该手机号未注册");
                if (!hashIs(rider, "password", md5(s(req, "password")))) return fail("密码错误");
                if ("2".equals(s(rider, "riderstatus"))) {
                    return put(ok("账号已被冻结, 请联系客服"), "riderstatus", "2", "phone", s(data.getAsJsonObject("service"), "phone"));
                }
                return copy(riderView(rider), ok("登录成功"));
            case "sendSms":
                if (phone.isEmpty()) return fail("请输入手机号");
                smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                checkedPhones.remove(phone);
                log("SMS code for " + s(req, "quhao") + " " + phone + ": " + smsCodes.get(phone));
                return ok("验证码已发送");
            case "checkSms":
                if (!smsCodes.containsKey(phone)) return fail("请先获取验证码");
                if (!smsCodes.get(phone).equals(s(req, "code"))) return fail("验证码错误");
                checkedPhones.add(phone);
                return ok("验证成功");
            case "addRider":
                String mobile = s(req, "mobile"), invite = s(req, "pron").trim();
                if (!checkedPhones.contains(mobile)) return fail("请先验证手机号");
                if (find(riders, "mobile", mobile) != null) return fail("该手机号已注册");
                if (!bothSame(req, "password", "password2")) return fail("两次密码不一致");
                String id = newId();
                riders.add(copy(data.getAsJsonObject("riderDefaults"), put(new JsonObject(), "riderid", id, "mobile", mobile,
                        "password", s(req, "password"),
                        "paypassword", "", "veriry", "4", "userCode", "QS" + id)));
                checkedPhones.remove(mobile);
                if (!invite.isEmpty() && find(riders, "userCode", invite) != null) { // an unknown code links no inviter
                    JsonObject invitee = put(new JsonObject(), "inviterCode", invite, "userIdentity", "3", "userPhone", mobile, "userUrl", "");
                    for (String k : new String[]{"consumption", "yetCashBackAmount", "notCashBackAmount"}) invitee.addProperty(k, 0);
                    invitees.add(invitee);
                }
                return put(ok("注册成功"), "riderid", id);
            case "findPassword":
                rider = find(riders, "mobile", phone);
                if (rider == null) return fail("该手机号未注册");
                if (!checkedPhones.contains(phone)) return fail("请先验证手机号");
                if (!bothSame(req, "password", "password1")) return fail("两次密码不一致");
                checkedPhones.remove(phone);
                rider.addProperty("password", s(req, "password"));
                return ok("密码已重置, 请登录");
            case "updatePassword":
                if (!hashIs(rider, "password", s(req, "password"))) return fail("原密码错误");
                if (!bothSame(req, "newpassword", "newpassword1")) return fail("两次密码不一致");
                rider.addProperty("password", s(req, "newpassword"));
                return ok("登录密码已修改");
            case "updatepayPassword":
                if (!s(rider, "mobile").equals(phone)) return fail("手机号与账号不符");
                if (!checkedPhones.contains(phone)) return fail("请先验证手机号");
                if (!bothSame(req, "newpassword", "newpassword1")) return fail("两次密码不一致");
                checkedPhones.remove(phone);
                rider.addProperty("paypassword", s(req, "newpassword"));
                return ok("支付密码已修改");
            case "checkPassword": return hashIs(rider, "password", s(req, "password")) ? ok("密码正确") : fail("原密码错误");
            case "getVersion": return copy(data.getAsJsonObject("version"), ok("ok"));
            case "getUserService": return copy(data.getAsJsonObject("service"), ok("ok"));
            case "getRiderInfo": return copy(riderView(rider), ok("ok"));
            case "getRiderLonLat":
                put(rider, "latitude", s(req, "latitude"), "longitude", s(req, "longitude"));
                return ok("位置已更新");
            case "getUserInfoByParam":
                rider = riderByParam(s(req, "param").trim());
                if (rider == null) return fail("用户不存在");
                return copyKeys(rider, ok("ok"), "riderid", "ridername", "mobile", "riderlogo", "userCode");
            case "addAdvise":
                if (s(req, "message").trim().isEmpty()) return fail("请输入反馈内容");
                log("feedback from " + s(rider, "riderid") + ": " + s(req, "message"));
                return ok("感谢您的反馈");
            case "getCashBack":
                List<JsonObject> invited = new ArrayList<>();
                for (JsonObject i : invitees) {
                    if (s(i, "inviterCode").equals(s(req, "userCode")) && s(i, "userIdentity").equals(s(req, "userIdentity"))) {
                        JsonObject v = copy(data.getAsJsonObject("cashback"), i.deepCopy());
                        v.remove("inviterCode");
                        invited.add(v);
                    }
                }
                return page(req, invited, false);
            case "getMessageList": return page(req, mine(messages, rider), true);
            case "deleteMessageById": return deleteMine(messages, "id", s(req, "messageid"), rider, "消息已删除", "消息不存在");

            case "findNewOrderList": // orders of the status asked for, nearest shop first
                List<JsonObject> waiting = new ArrayList<>(), views = new ArrayList<>();
                for (JsonObject o : orders) {
                    if (s(o, "status").equals(s(req, "status"))) waiting.add(o);
                }
                waiting.sort(Comparator.comparingDouble(o -> km(lat, lon, shopOf(o))));
                for (JsonObject o : waiting) views.add(orderView(o, lat, lon));
                return onePage(views);
            case "getRiderOrderList": // newest first; a tab that is no single status (569) takes each digit
                String tab = s(req, "status");
                boolean eachDigit = toInt(tab, -1) < 1 || toInt(tab, -1) > 12;
                List<JsonObject> mine = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject o = orders.get(i);
                    String st = s(o, "status");
                    boolean match = st.equals(tab) || (eachDigit && st.length() == 1 && tab.contains(st));
                    if (match && isRiders(o, rider) && !o.has("hidden")) mine.add(orderView(o, lat, lon));
                }
                return page(req, mine, false);
            case "setRiderGetOrder": return changeOrder(order, rider, "3", "4", "接单成功");
            case "setRiderRefundOrder": return changeOrder(order, rider, "4", "3", "已取消接单");
            case "setRiderReciveOrder": return changeOrder(order, rider, "4", "12", "取货成功");
            case "setCollectOrder": return changeOrder(order, rider, "12", "5", "已送达");
            case "deleteOrder":
                if (order == null || order.has("hidden") || !isRiders(order, rider)) return fail("订单不存在");
                if (!Arrays.asList("5", "6", "9").contains(s(order, "status"))) return fail("订单未完成, 不能删除");
                order.addProperty("hidden", true);
                addMessage(rider, order, "订单记录已删除");
                return ok("订单记录已删除");
            case "getShopOrderById":
                if (order == null || (!"3".equals(s(order, "status")) && !isRiders(order, rider))) return fail("订单不存在");
                JsonObject detail = copy(orderView(order, s(rider, "latitude"), s(rider, "longitude")), ok("ok"));
                detail.add("dataList", order.has("goods") ? order.get("goods").deepCopy() : new JsonArray());
                return detail;

            case "getSureMoney":
                return copy(data.getAsJsonObject("deposit"), ok("ok"));
            case "setbail":
                if (!hashIs(rider, "paypassword", md5(s(req, "paypassword")))) return fail("支付密码错误");
                if (amount(s(rider, "bail")).signum() > 0) return fail("押金已缴纳");
                BigDecimal bail = positiveAmount(s(req, "mdbail"));
                if (bail == null) return fail("押金金额错误");
                if (amount(s(rider, "mdmoney")).compareTo(bail) < 0) return fail("余额不足, 请先充值");
                move(rider, bail.negate());
                rider.addProperty("bail", fmt(bail));
                addBill(rider, "5", "1", bail);
                return put(ok("押金缴纳成功"), "bail", fmt(bail), "mdmoney", s(rider, "mdmoney"));
            case "addUserAccountMoney":
                if (mdmoney == null) return fail("提现金额错误");
                if (find(mine(cards, rider), "cardId", s(req, "cardid")) == null) return fail("请选择银行卡");
                String withdrawRefused = payRefusal(rider, mdmoney);
                if (withdrawRefused != null) return fail(withdrawRefused);
                move(rider, mdmoney.negate());
                addBill(rider, "2", "0", mdmoney);
                return put(ok("提现申请已提交"), "mdmoney", s(rider, "mdmoney"));
            case "addUserTransferMoney":
                if (mdmoney == null) return fail("转账金额错误");
                JsonObject to = riderByParam(s(req, "param").trim());
                if (to == null) return fail("收款用户不存在");
                String transferRefused = payRefusal(rider, mdmoney);
                if (transferRefused != null) return fail(transferRefused);
                move(rider, mdmoney.negate());
                move(to, mdmoney);
                addBill(rider, "3", "1", mdmoney);
                addBill(to, "4", "1", mdmoney);
                return put(ok("转账成功"), "mdmoney", s(rider, "mdmoney"));
            case "getUserTixianList": return page(req, mine(bills, rider), true);
            case "addUserMoney": // a recharge order; it stays unpaid
                if (mdmoney == null) return fail("充值金额错误");
                return put(ok("充值订单已创建"), "orderNum", "CZ" + System.currentTimeMillis() + newId(),
                        "mdmoney", fmt(mdmoney), "money", s(req, "money"));
            case "getUserBankList": return page(req, mine(cards, rider), false);
            case "addUserBank":
            case "editUserBank":
                for (String k : CARD_KEYS) {
                    if (s(req, k).trim().isEmpty()) return fail("请填写 " + k);
                }
                boolean adding = cmd.equals("addUserBank");
                JsonObject saved = adding ? put(new JsonObject(), "cardId", newId(), "uid", s(rider, "riderid"))
                        : find(mine(cards, rider), "cardId", s(req, "cardid"));
                if (saved == null) return fail("银行卡不存在");
                if (adding) cards.add(saved);
                for (String k : CARD_KEYS) saved.addProperty(k, s(req, k).trim());
                return ok(adding ? "银行卡已添加" : "银行卡已修改");
            case "deleteCard": return deleteMine(cards, "cardId", s(req, "cardid"), rider, "银行卡已删除", "银行卡不存在");
            default: return fail("未知命令: " + cmd);
        }
    }

    private JsonObject addRiderInfo(String contentType, byte[] body) {
        Map<String, byte[]> files = new HashMap<>();
        JsonObject fields = parseMultipart(contentType, body, files);
        log("<- addRiderInfo " + fields + " photos " + files.keySet());
        synchronized (this) {
            JsonObject rider = find(riders, "riderid", s(fields, "riderid"));
            if (rider == null) return expired();
            for (String k : RIDER_INFO_KEYS) {
                if (s(fields, k).isEmpty()) return fail("缺少 " + k);
            }
            if (files.size() < 3) return fail("请上传三张照片");
            copyKeys(fields, rider, RIDER_INFO_KEYS);
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                String p = "/photo/" + s(rider, "riderid") + "/" + f.getKey() + "-" + newId() + ".png";
                photos.put(p, f.getValue());
                rider.addProperty(f.getKey(), url() + p.substring(1));
            }
            rider.addProperty("veriry", "3");
            return ok("资料已提交, 请等待审核");
        }
    }

    private JsonObject riderView(JsonObject rider) {
        JsonObject v = rider.deepCopy();
        v.remove("password");
        v.remove("paypassword");
        return v;
    }

    private JsonObject riderByParam(String param) {
        if (param.isEmpty()) return null;
        JsonObject r = find(riders, "mobile", param);
        return r != null ? r : find(riders, "userCode", param);
    }

    private JsonObject orderView(JsonObject o, String lat, String lon) {
        JsonObject v = o.deepCopy();
        v.remove("goods");
        v.remove("hidden");
        JsonObject shop = shopOf(o), user = find(customers, "customerid", s(o, "customerid"));
        copyKeys(shop, v, "shopname", "mobile", "shopaddress", "shopprovince");
        copyKeys(user, v, "username", "userphone", "useraddress");
        return put(v, "address", s(user, "useraddress"),
                "shoplatitude", s(shop, "latitude"), "shoplongitude", s(shop, "longitude"),
                "userlatitude", s(user, "latitude"), "userlongitude", s(user, "longitude"),
                "shopdistance", distance(lat, lon, shop), "userdistance", distance(lat, lon, user));
    }

    private JsonObject shopOf(JsonObject order) {
        return find(shops, "shopid", s(order, "shopid"));
    }

    /** Moves one of the rider's orders (or a waiting one, when grabbing) from one status to the next. */
    private JsonObject changeOrder(JsonObject o, JsonObject rider, String from, String to, String note) {
        if (o == null) return fail("订单不存在");
        if ("3".equals(from)) {
            if (!"3".equals(s(o, "status"))) return fail(isRiders(o, rider) ? "您已接过此单" : "订单已被其他骑手抢走");
            o.addProperty("riderid", s(rider, "riderid"));
        } else {
            if (!isRiders(o, rider)) return fail("这不是您的订单");
            if (!from.equals(s(o, "status"))) return fail("订单状态已变化, 请刷新");
            if ("3".equals(to)) o.addProperty("riderid", "");
            if ("12".equals(to)) o.addProperty("ridersendordertime", now());
            if ("5".equals(to)) o.addProperty("collecttime", now());
        }
        o.addProperty("status", to);
        addMessage(rider, o, note);
        return ok(note);
    }

    private static boolean isRiders(JsonObject order, JsonObject rider) {
        return s(rider, "riderid").equals(s(order, "riderid"));
    }

    private void addMessage(JsonObject rider, JsonObject order, String what) {
        messages.add(put(new JsonObject(), "id", newId(), "uid", s(rider, "riderid"), "orderid", s(order, "orderid"),
                "title", what, "content", "订单 " + s(order, "ordernum") + ": " + what, "addtime", now()));
    }

    /** Why a payment is refused (balance), or null. */
    private static String payRefusal(JsonObject rider, BigDecimal m) {
        return amount(s(rider, "mdmoney")).compareTo(m) < 0 ? "余额不足" : null;
    }

    /** Bill types of TypeUtil.getBillType: 2 withdrawal, 3 transfer out, 4 transfer in, 5 deposit; status 0 pending, 1 done. */
    private void addBill(JsonObject rider, String type, String status, BigDecimal md) {
        bills.add(put(new JsonObject(), "id", newId(), "uid", s(rider, "riderid"), "type", type, "status", status,
                "mdmoney", fmt(md), "addtime", now()));
    }

    private static void move(JsonObject rider, BigDecimal delta) {
        rider.addProperty("mdmoney", fmt(amount(s(rider, "mdmoney")).add(delta)));
    }

    private static List<JsonObject> mine(List<JsonObject> all, JsonObject rider) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) {
            if (s(o, "uid").equals(s(rider, "riderid"))) l.add(o);
        }
        return l;
    }

    private static JsonObject deleteMine(List<JsonObject> all, String key, String id, JsonObject rider, String done, String missing) {
        JsonObject o = find(mine(all, rider), key, id);
        if (o == null) return fail(missing);
        all.remove(o);
        return ok(done);
    }

    /** One page (nowPage from 1, pageCount) and totalPage. */
    private static JsonObject page(JsonObject req, List<JsonObject> all, boolean newestFirst) {
        List<JsonObject> l = new ArrayList<>(all), items = new ArrayList<>();
        if (newestFirst) Collections.reverse(l);
        int size = Math.max(1, toInt(s(req, "pageCount"), 10));
        int now = Math.max(1, toInt(s(req, "nowPage"), 1));
        for (int i = (now - 1) * size; i < Math.min(l.size(), now * size); i++) {
            JsonObject v = l.get(i).deepCopy();
            v.remove("uid");
            items.add(v);
        }
        JsonObject a = onePage(items);
        a.addProperty("totalPage", Math.max(1, (l.size() + size - 1) / size));
        return a;
    }

    private static JsonObject onePage(List<JsonObject> items) {
        JsonArray list = new JsonArray();
        for (JsonObject o : items) list.add(o);
        JsonObject a = ok("ok");
        a.add("dataList", list);
        a.addProperty("totalPage", 1);
        return a;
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
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE; // no position yet
        }
    }

    private static String distance(String lat, String lon, JsonObject place) {
        double km = km(lat, lon, place);
        if (km == Double.MAX_VALUE) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km);
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(List<JsonObject> l, String key, String value) {
        for (JsonObject o : l) {
            if (s(o, key).equals(value)) return o;
        }
        return null;
    }

    /** Adds the fields of from that to lacks. */
    private static JsonObject copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!to.has(e.getKey())) to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    private static JsonObject copyKeys(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, s(from, k));
        return to;
    }

    /** Sets key, value, key, value... */
    private static JsonObject put(JsonObject o, String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static boolean hashIs(JsonObject rider, String key, String md5) {
        return s(rider, key).equalsIgnoreCase(md5);
    }

    private static boolean bothSame(JsonObject req, String key, String again) {
        return !s(req, key).isEmpty() && s(req, key).equals(s(req, again));
    }

    private static JsonObject ok(String note) {
        return put(new JsonObject(), "result", "0", "resultNote", note);
    }

    private static JsonObject fail(String note) {
        return put(new JsonObject(), "result", "1", "resultNote", note);
    }

    private static JsonObject expired() {
        return put(new JsonObject(), "result", "2", "resultNote", "登录已失效, 请重新登录");
    }

    /** Zero for "", null for no number. */
    private static BigDecimal amount(String s) {
        try {
            return s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal positiveAmount(String s) {
        BigDecimal m = amount(s);
        return m == null || m.signum() <= 0 ? null : m;
    }

    private static String fmt(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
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
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private void sendJson(HttpExchange ex, JsonObject answer) throws IOException {
        String out = gson.toJson(answer);
        log("-> " + out);
        send(ex, 200, "application/json; charset=UTF-8", out.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** multipart/form-data: parts with a filename go to files; text parts (JSON strings from Retrofit) are answered. */
    private JsonObject parseMultipart(String contentType, byte[] body, Map<String, byte[]> files) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        JsonObject fields = new JsonObject();
        // ISO-8859-1 keeps one char per byte, so the photos come back unchanged
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"(; filename=)?").matcher(part);
            if (headEnd < 0 || !name.find()) continue; // the preamble and the closing "--"
            byte[] content = part.substring(headEnd + 4, part.length() - 2).getBytes(ISO_8859_1); // less the CRLF
            if (name.group(2) != null) {
                files.put(name.group(1), content);
            } else {
                String v = new String(content, UTF_8);
                fields.addProperty(name.group(1), part.substring(0, headEnd).contains("json") ? gson.fromJson(v, String.class) : v);
            }
        }
        return fields;
    }
}
