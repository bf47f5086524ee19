/*
 * Claims voucher 2 on the server, then opens the voucher screen from the mine tab. It checks that
 * the voucher's kind, its face value of 30 and its 200.00 spending threshold are shown. Each
 * assertion prints the screen's texts when it fails.
 */
package com.belvizo.car;

import static org.junit.Assert.assertTrue;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.mine_model.ui.activity.MyVoucherActivity;

import org.junit.Test;

public class Job25VoucherTest extends MineTabBase {

    @Test
    public void showsTheVouchersClaimed() throws Exception {
        String token = logIn("13900600251", "pass251");
        post(server.baseUrl() + "user/getDiscount", "accesstoken=" + token + "&id=2");
        MainActivity main = mineTab();
        click(main, R.id.my_voucher);
        MyVoucherActivity vouchers = next(main, MyVoucherActivity.class);
        waitFor("the vouchers", () -> shows(vouchers, "代金券（维修）"));
        assertTrue(texts(vouchers), texts(vouchers).contains("¥30\n"));
        assertTrue(texts(vouchers), texts(vouchers).contains("满200.00元可用"));
    }
}
