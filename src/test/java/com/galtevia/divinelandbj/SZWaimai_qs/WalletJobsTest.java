/*
 * Drives the wallet screens end to end under Robolectric, and each test starts from a sign-in
 * through mine() or wallet(). Each step taps a view, takes the activity that the tap started
 * through next(), and polls with waitFor until asynchronously loaded text, rows, toasts or
 * balances appear. Robolectric does not pass results between activities here, so saved() and the
 * withdraw test hand them over with receiveResult. Process-wide state is reset around its use:
 * toasts in expectTip, the BCPay test flag and an EventBus subscriber in the recharge test, and
 * stored login data before the second sign-in in the transfer test.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.Refresh;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.AddBankCardActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.BankCardListActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ExtractActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ExtractResultActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MainActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MyBillActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PayDepositActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MyWalletActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PayResultActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PersonalActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.RechargeActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.RechargePayActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.TransferAccountsActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.TransferInputActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.beecloud.BCPay;

/**
 * The wallet jobs (mine, personal info, wallet, recharge, withdraw, transfer, bills, bank cards,
 * deposit) from the launcher, signed in as the verified rider 1001 (balance 50000).
 */
public class WalletJobsTest extends AppTestCase {

    /**
     * Searches the whole window through its decor view, so the lookup also works for ids that are
     * outside the activity's content view.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Signs in, opens the mine tab and waits for the rider's info. */
    private static MainActivity mine() throws Exception {
        signIn("13800000001", "123456");
        final MainActivity main = next(MainActivity.class);
        tap(main, R.id.tv_tab_mine);
        // The rider's info arrives after the tab opens, so the test waits until tv_name exists and
        // is non-empty. An assertion made straight away could read empty text.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return main.findViewById(R.id.tv_name) != null && text(main, R.id.tv_name).length() > 0;
            }
        });
        return main;
    }

    private static MyWalletActivity wallet() throws Exception {
        MainActivity main = mine();
        tap(main, R.id.tv_wallet);
        return next(MyWalletActivity.class);
    }

    @Test
    public void mineShowsTheRiderAndPersonalInfo() throws Exception {
        final MainActivity main = mine();
        assertEquals("Zhang Wei", text(main, R.id.tv_name));
        assertEquals("13800000001", text(main, R.id.tv_phone));
        assertEquals("50000.00", text(main, R.id.tv_balance));
        // AppConfig's static user fields are filled as a side effect of loading the mine tab, and
        // the assertions check them at the same moment.
        assertEquals("50000.00", AppConfig.User_Md_Balance);
        assertEquals("QS1001", AppConfig.User_Code);

        tap(main, R.id.tv_personal);
        PersonalActivity personal = next(PersonalActivity.class);
        assertEquals("Zhang Wei", text(personal, R.id.tv_name));
        assertEquals(str(R.string.man), text(personal, R.id.tv_sex));
        assertEquals("110101199001011234", text(personal, R.id.tv_id_card));
        // The three ID card photos load asynchronously, so the test waits for each image view to
        // get a drawable.
        for (final int card : new int[]{R.id.iv_card_1, R.id.iv_card_2, R.id.iv_card_3}) {
            final ImageView photo = personal.findViewById(card);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return photo.getDrawable() != null;
                }
            });
        }
    }

    @Test
    public void rechargeCreatesAnOrderAndPaysOnlyWhenTheStandInPays() throws Exception {
        MyWalletActivity wallet = wallet();
        assertEquals("50000.00", text(wallet, R.id.tv_balance));
        tap(wallet, R.id.tv_recharge);
        RechargeActivity recharge = next(RechargeActivity.class);
        // An empty amount, a zero amount and a negative amount each give the same tip_string_18,
        // and none of them leaves the screen.
        for (String bad : new String[]{"", "0", "-5"}) {
            type(recharge, R.id.et_input_text, bad);
            expectTip(recharge, R.id.tv_next, R.string.tip_string_18);
        }
        type(recharge, R.id.et_input_text, "1000");
        tap(recharge, R.id.tv_next);
        RechargePayActivity pay = next(RechargePayActivity.class);
        // An entry of 1000 shows a price of ¥ 5.0 on the pay screen, so the price shown is not the
        // amount typed.
        assertEquals("¥ 5.0", text(pay, R.id.tv_price));

        // With no channel chosen, paying gives tip_string_30. With WeChat chosen it gives
        // tip_string_22.
        tap(pay, R.id.tv_pay);
        waitForToast(str(R.string.tip_string_30));
        tap(pay, R.id.rb_wechat);
        tap(pay, R.id.tv_pay);
        waitForToast(str(R.string.tip_string_22));
        tap(pay, R.id.rb_alipay);
        while (nextIntent() != null) ;
        tap(pay, R.id.tv_pay);
        // With the flag off, the BCPay stub posts a FAIL result to the main looper. The toast
        // therefore appears only after the looper runs, and its text starts with tip_string_27 and
        // no activity opens.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return toast() != null && toast().startsWith(str(R.string.tip_string_27));
            }
        });
        assertEquals(null, nextIntent());

        // The counter is registered before paying, so it sees every Refresh event that a
        // successful payment posts. The assertion below expects exactly one.
        RefreshCounter refreshes = new RefreshCounter();
        EventBus.getDefault().register(refreshes);
        // setTestPaid(true) makes only the next reqPaymentAsync answer SUCCESS, because the stub
        // clears the flag itself. The finally block still resets the flag and unregisters the
        // counter if next() throws, so no later test pays by accident or leaves a subscriber
        // behind.
        BCPay.setTestPaid(true);
        try {
            tap(pay, R.id.tv_pay);
            next(PayResultActivity.class);
        } finally {
            BCPay.setTestPaid(false);
            EventBus.getDefault().unregister(refreshes);
        }
        assertEquals(str(R.string.tip_string_24), toast());
        assertTrue(pay.isFinishing());
        assertEquals(1, refreshes.count);
    }

    @Test
    public void bankCardsAreAddedEditedAndDeleted() throws Exception {
        MyWalletActivity wallet = wallet();
        tap(wallet, R.id.tv_bank_card);
        BankCardListActivity list = next(BankCardListActivity.class);
        // Waits for an empty list, so this test starts with no cards.
        rows(list, 0);
        tap(list, R.id.tv_add_card);
        AddBankCardActivity add = next(AddBankCardActivity.class);
        // Each submit without one more field filled gives the next tip in form order: bank,
        // number, holder name, address, then mobile (tip_string_1 to tip_string_5). Reordering
        // these steps would change which tip each one expects.
        expectTip(add, R.id.tv_submit, R.string.tip_string_1);
        chooseBank(add, 1);
        assertEquals("商业银行", text(add, R.id.tv_bank_name));
        expectTip(add, R.id.tv_submit, R.string.tip_string_2);
        type(add, R.id.et_bank_number, "6222000011112222");
        expectTip(add, R.id.tv_submit, R.string.tip_string_3);
        type(add, R.id.et_name, "Zhang Wei");
        expectTip(add, R.id.tv_submit, R.string.tip_string_4);
        type(add, R.id.et_address, "1 Main Street");
        expectTip(add, R.id.tv_submit, R.string.tip_string_5);
        type(add, R.id.et_mobile, "13800000001");
        saved(list, add, "银行卡已添加");
        View row = rows(list, 1).get(0);
        assertEquals("商业银行", text(row, R.id.tv_bank_name));
        assertEquals("6222000011112222", text(row, R.id.tv_bank_number));
        assertEquals("Zhang Wei", text(row, R.id.tv_card_holder));

        // Tapping a saved row opens the same form in edit mode, with the stored fields filled in.
        row.performClick();
        AddBankCardActivity edit = next(AddBankCardActivity.class);
        assertEquals("商业银行", text(edit, R.id.tv_bank_name));
        assertEquals("1 Main Street", text(edit, R.id.et_address));
        assertEquals("13800000001", text(edit, R.id.et_mobile));
        chooseBank(edit, 4);
        type(edit, R.id.et_name, "Wei Zhang");
        saved(list, edit, "银行卡已修改");
        // The list reloads after the edit result arrives, so the test waits for the new holder
        // name before reading the bank name.
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return "Wei Zhang".equals(text(rows(list, 1).get(0), R.id.tv_card_holder));
            }
        });
        assertEquals("投资银行", text(rows(list, 1).get(0), R.id.tv_bank_name));

        // The delete tap first opens a confirm dialog. The negative button keeps the row, which is
        // checked with rows(list, 1). The positive button on a second try deletes it.
        rows(list, 1).get(0).findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        rows(list, 1);
        rows(list, 1).get(0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("银行卡已删除");
        rows(list, 0);

        // The cards are created through command() without the UI. Numbers are "62" + i, so i =
        // 0..10 gives 620 to 6210, and the eleventh card, 6210, falls on the second page.
        for (int i = 0; i < 11; i++) { // a page holds 10 cards
            command("{\"cmd\":\"addUserBank\",\"uid\":\"1001\",\"bankname\":\"储蓄银行\",\"banknumber\":\"62" + i
                    + "\",\"name\":\"Zhang Wei\",\"address\":\"1 Main Street\",\"mobile\":\"13800000001\"}");
        }
        ((XRecyclerView) list.findViewById(R.id.recycler_view)).refresh();
        // After refresh only the first page of 10 rows is shown.
        rows(list, 10);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_view);
        // rows() lays the list out 4000 px high. Here it is shrunk to 300 px, so the content is
        // taller than the view and scrollBy can reach the bottom. That scroll makes the list load
        // the 11th row, checked at index 10.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 300);
        rv.scrollBy(0, 10000);
        assertEquals("6210", text(rows(list, 11).get(10), R.id.tv_bank_number));
    }

    @Test
    public void withdrawChecksTheAmountAndCardThenLowersTheBalance() throws Exception {
        final MyWalletActivity wallet = wallet();
        tap(wallet, R.id.tv_extract);
        final ExtractActivity extract = next(ExtractActivity.class);
        // tv_add_card becomes visible once the card lookup has finished with no card, so the tips
        // below are checked against a loaded screen.
        waitFor(visible(extract, R.id.tv_add_card));
        assertEquals("50000.00", text(extract, R.id.tv_balance));
        // The checks run in this order: an empty amount gives tip_string_6, 50001 (above the
        // 50000.00 balance) gives tip_string_7, and 0 gives tip_string_8.
        expectTip(extract, R.id.tv_submit, R.string.tip_string_6);
        type(extract, R.id.et_money, "50001");
        expectTip(extract, R.id.tv_submit, R.string.tip_string_7);
        type(extract, R.id.et_money, "0");
        expectTip(extract, R.id.tv_submit, R.string.tip_string_8);
        type(extract, R.id.et_money, "99999999999"); // more than an int holds
        // This too-large value gives tip_string_6, the same tip as an empty field, not the
        // over-balance tip_string_7.
        expectTip(extract, R.id.tv_submit, R.string.tip_string_6);
        type(extract, R.id.et_money, "100");
        // A valid amount of 100 still fails until a card is chosen, with tip_string_9.
        expectTip(extract, R.id.tv_submit, R.string.tip_string_9);

        tap(extract, R.id.tv_add_card);
        BankCardListActivity list = next(BankCardListActivity.class);
        // Bank index 0 and then 2. Each addCard waits for the list to grow by one row.
        addCard(list, 0, "6222000000000001");
        addCard(list, 2, "6222000000000002");
        // Picking the second row returns that card and finishes the list. receiveResult then
        // passes the list's result intent to the withdraw screen; unlike saved(), this result
        // carries data.
        rows(list, 2).get(1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(extract).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(visible(extract, R.id.ll_bank_card).call());
        assertEquals("6222000000000002", text(extract, R.id.tv_bank_number));

        type(extract, R.id.et_remark, "weekly");
        tap(extract, R.id.tv_submit);
        // Withdrawing 100 from 50000.00 leaves 49900.00. The wallet screen stays alive behind the
        // result screen, and the test waits for it to update.
        ExtractResultActivity result = next(ExtractResultActivity.class);
        assertEquals("提现申请已提交", toast());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "49900.00".equals(text(wallet, R.id.tv_balance));
            }
        });
        tap(result, R.id.tv_done);
        next(MyWalletActivity.class);

        // A fresh withdraw screen shows the first card added (…0001), not the …0002 picked last
        // time.
        tap(wallet, R.id.tv_extract);
        ExtractActivity again = next(ExtractActivity.class);
        waitFor(visible(again, R.id.ll_bank_card));
        assertEquals("6222000000000001", text(again, R.id.tv_bank_number));
        assertEquals("49900.00", text(again, R.id.tv_balance));

        tap(wallet, R.id.tv_bill);
        // rows(..., 1) requires exactly one bill, so the withdrawal is the only entry. It is typed
        // wallet_account_1, has state tip_string_51 and shows 100.00.
        View bill = rows(next(MyBillActivity.class), 1).get(0);
        assertEquals(str(R.string.wallet_account_1), text(bill, R.id.tv_bill_type));
        assertEquals(str(R.string.tip_string_51), text(bill, R.id.tv_bill_state));
        assertEquals("100.00", text(bill, R.id.tv_bill_money));
        assertTrue(text(bill, R.id.tv_bill_time).length() > 0);
    }

    @Test
    public void transferFindsTheUserAndMovesMoneyBetweenBoth() throws Exception {
        final MyWalletActivity wallet = wallet();
        tap(wallet, R.id.tv_transfer);
        TransferInputActivity input = next(TransferInputActivity.class);
        // An empty account gives tip_string_36. An unknown number stays on the screen with a
        // not-found toast. Only the existing rider opens the transfer screen.
        expectTip(input, R.id.tv_next, R.string.tip_string_36);
        type(input, R.id.et_account, "13899999999");
        tap(input, R.id.tv_next);
        waitForToast("用户不存在");
        type(input, R.id.et_account, "13800000006");
        tap(input, R.id.tv_next);
        TransferAccountsActivity accounts = next(TransferAccountsActivity.class);
        assertEquals("Chen Jie", text(accounts, R.id.tv_name));
        assertEquals("13800000006", text(accounts, R.id.tv_account));
        // This is the sender's balance. The receiver ends at 3200.00 after getting 200, so the
        // receiver did not start at 50000.00.
        assertEquals("50000.00", text(accounts, R.id.tv_balance));
        for (String bad : new String[]{"", "0"}) {
            type(accounts, R.id.et_money, bad);
            expectTip(accounts, R.id.tv_submit, R.string.transfer_accounts_lable_hint);
        }
        // 50000.5 is only 0.5 over the balance and is still refused with tip_string_7, so the
        // check keeps the fraction.
        type(accounts, R.id.et_money, "50000.5");
        expectTip(accounts, R.id.tv_submit, R.string.tip_string_7);
        type(accounts, R.id.et_money, "200");
        tap(accounts, R.id.tv_submit);
        next(MyWalletActivity.class);
        assertEquals("转账成功", toast());
        // 50000.00 minus 200 gives 49800.00 on the sender's wallet, which is updated
        // asynchronously.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "49800.00".equals(text(wallet, R.id.tv_balance));
            }
        });
        tap(wallet, R.id.tv_bill);
        View out = rows(next(MyBillActivity.class), 1).get(0);
        assertEquals(str(R.string.wallet_account_2), text(out, R.id.tv_bill_type));
        assertEquals("200.00", text(out, R.id.tv_bill_money));

        // Both resets run before signIn, so nothing stored or held in memory for rider 1001
        // carries over to the receiver's session.
        SpUtil.clear(); // the receiver starts the app on a phone of their own
        App.getInstance().initUserData();
        signIn("13800000006", "123456");
        final MainActivity other = next(MainActivity.class);
        tap(other, R.id.tv_tab_mine);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "3200.00".equals(text(other, R.id.tv_balance));
            }
        });
        tap(other, R.id.tv_wallet);
        tap(next(MyWalletActivity.class), R.id.tv_bill);
        View in = rows(next(MyBillActivity.class), 1).get(0);
        // On the receiver's side the same 200 is listed as the first bill, with type
        // recharge_pay_lable_3 rather than the sender's wallet_account_2.
        assertEquals(str(R.string.recharge_pay_lable_3), text(in, R.id.tv_bill_type));
        assertEquals("200.00", text(in, R.id.tv_bill_money));
    }

    @Test
    public void depositAsksForThePayPasswordAndPays() throws Exception {
        final MainActivity main = mine();
        tap(main, R.id.tv_deposit);
        final PayDepositActivity deposit = next(PayDepositActivity.class);
        // Lets the deposit screen finish loading before the pay tap opens the password dialog.
        idle();
        tap(deposit, R.id.tv_pay);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows ¥ 100.00 and a deposit line of 20000.00. The balance later falls from
        // 50000.00 to 30000.00, which is the 20000.00 figure.
        assertEquals("¥ 100.00", text(dialog.getWindow().getDecorView(), R.id.tv_pass_word_money));
        assertEquals(str(R.string.pass_word_dialog_deposit, "20000.00"), text(dialog.getWindow().getDecorView(), R.id.tv_pass_word_deposit));
        // Paying with an empty password gives tip_string_17.
        dialog.findViewById(R.id.tv_pass_word_pay).performClick();
        waitForToast(str(R.string.tip_string_17));
        for (String password : new String[]{"654321", "123456"}) {
            tap(deposit, R.id.tv_pay);
            // Each pay tap opens a new dialog, so the latest one is fetched again on every pass.
            // The wrong password 654321 gets a toast, and only 123456 goes on to the result
            // screen.
            dialog = ShadowDialog.getLatestDialog();
            ((android.widget.EditText) dialog.findViewById(R.id.et_pass_word)).setText(password);
            dialog.findViewById(R.id.tv_pass_word_pay).performClick();
            if (password.equals("654321")) waitForToast("支付密码错误");
        }
        next(PayResultActivity.class);
        assertEquals("押金缴纳成功", toast());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "30000.00".equals(text(main, R.id.tv_balance));
            }
        });
    }

    private static void expectTip(Activity a, int control, int tip) throws Exception {
        // Clears earlier toasts first, so that waitForToast cannot pass on a matching toast left
        // by a previous step. The recharge loop, for example, expects tip_string_18 three times in
        // a row.
        ShadowToast.reset();
        tap(a, control);
        waitForToast(str(tip));
    }

    /**
     * Returns a condition rather than a result, so it can be polled by waitFor or checked once
     * through call().
     */
    private static Callable<Boolean> visible(final Activity a, final int id) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return a.findViewById(id).getVisibility() == View.VISIBLE;
            }
        };
    }

    private static void chooseBank(AddBankCardActivity add, int i) {
        // Opens the bank picker dialog, then clicks item i by position and id. The view argument
        // is null because no row view is needed. Item 1 is the bank checked after the add, and
        // item 4 the bank checked after the edit.
        tap(add, R.id.tv_bank_name);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
    }

    /** Submits the card form and hands its result back to the list, as Android does. */
    private static void saved(BankCardListActivity list, final AddBankCardActivity add, String note) throws Exception {
        tap(add, R.id.tv_submit);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return add.isFinishing();
            }
        });
        assertEquals(note, toast());
        // Passing the intent that started the form lets Robolectric match the request code. The
        // data is null, so the list learns only the result code.
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
    }

    private static void addCard(BankCardListActivity list, int bank, String number) throws Exception {
        // With -1, rows() returns the current rows without waiting for a count. Their number is
        // the baseline for the wait after saving.
        int before = rows(list, -1).size();
        tap(list, R.id.tv_add_card);
        AddBankCardActivity add = next(AddBankCardActivity.class);
        chooseBank(add, bank);
        type(add, R.id.et_bank_number, number);
        type(add, R.id.et_name, "Zhang Wei");
        type(add, R.id.et_address, "1 Main Street");
        type(add, R.id.et_mobile, "13800000001");
        saved(list, add, "银行卡已添加");
        rows(list, before + 1);
    }

    /** Waits until the activity's list shows n rows (any number for -1), and returns them. */
    private static List<View> rows(Activity a, final int n) throws Exception {
        // Rows are read from the RecyclerView's child views, which are only the rows it has laid
        // out.
        final RecyclerView rv = (RecyclerView) a.findViewById(R.id.recycler_view);
        final List<View> rows = new ArrayList<>();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The list is laid out 480 px wide and 4000 px high on every poll, so rows loaded
                // since the last poll are bound and attached as children. The tall height lets
                // many rows be children at once.
                rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 480, 4000);
                // The list is rebuilt on each poll, so the returned list matches the last layout
                // that satisfied the count.
                rows.clear();
                for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
                return n < 0 || rows.size() == n;
            }
        });
        return rows;
    }

    public static class RefreshCounter {
        int count;

        @Subscribe
        public void onRefresh(Refresh refresh) {
            // Each Refresh event posted while the counter is registered adds one.
            count++;
        }
    }
}
