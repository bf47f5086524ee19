/*
 * Exchanges points in the points store. A user who has signed in once and has a default address
 * opens the store from the mine tab and exchanges a posted item. The test then finds that exchange
 * in the points detail and in the exchange records. The store screen stays open underneath, so its
 * balance and its detail and record links are read from it after the confirm screen.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.mine_model.ui.activity.CommodityDetailActivity;
import com.belvizo.car.mine_model.ui.activity.ConfirmOrderActivity;
import com.belvizo.car.mine_model.ui.activity.ExchangeRecordActivity;
import com.belvizo.car.mine_model.ui.activity.IntegralDetailActvitiy;
import com.belvizo.car.mine_model.ui.activity.IntegralStoreActivity;
import com.belvizo.car.mine_model.ui.activity.RecordDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

public class Job26PointsTest extends MineTabBase {

    /** A tall screen, so that the whole store is laid out. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void exchangesPointsForAPostedItem() throws Exception {
        String token = logIn("13900600261", "pass261");
        // One sign-in gives the balance of 5 that is checked below.
        post(server.baseUrl() + "user/sign", "accesstoken=" + token);
        // The confirm screen is expected to fill in this address, saved with status 0.
        post(server.baseUrl() + "Address/insertAddress", "accesstoken=" + token
                + "&name=赵六&mobile=13900600261&city=北京市西城区&address=西单北大街3号&status=0");
        MainActivity main = mineTab();
        TextView points = main.findViewById(R.id.tv_myjifen);
        waitFor("the points", () -> "5".equals(points.getText().toString()));

        click(main, R.id.ll_jifen);
        IntegralStoreActivity store = next(main, IntegralStoreActivity.class);
        waitFor("the goods", () -> shows(store, "洗车代金券5元"));
        clickRow(store, "反光车贴", R.id.ll_all);

        CommodityDetailActivity item = next(store, CommodityDetailActivity.class);
        assertTrue(texts(item).contains("夜间反光车贴一套，包邮到家"));
        click(item, R.id.bt_exchange);
        // Exchange first asks in a dialog, and its OK button leads on to the confirm screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ConfirmOrderActivity confirm = next(item, ConfirmOrderActivity.class);
        waitFor("the default address", () -> shows(confirm, "北京市西城区西单北大街3号"));
        click(confirm, R.id.bt_exchange);
        waitFor("the exchange", () -> shows(confirm, "兑换物品：反光车贴"));
        // The 5 points less the 5 spent leaves 0 in the store's balance.
        assertEquals("0", ((TextView) store.findViewById(R.id.tv_score)).getText().toString());

        clickRow(store, "积分明细", R.id.tv_integral_detail);
        IntegralDetailActvitiy detail = next(store, IntegralDetailActvitiy.class);
        waitFor("the points detail", () -> shows(detail, "兑换反光车贴"));
        // The points detail lists the exchange as a debit of 5.
        assertTrue(texts(detail).contains("-5\n"));

        clickRow(store, "兑换记录", R.id.tv_exchange_record);
        ExchangeRecordActivity records = next(store, ExchangeRecordActivity.class);
        waitFor("the records", () -> shows(records, "反光车贴"));
        clickRow(records, "反光车贴", R.id.ll_all);
        RecordDetailActivity record = next(records, RecordDetailActivity.class);
        assertTrue(texts(record).contains("收货人：赵六"));
    }
}
