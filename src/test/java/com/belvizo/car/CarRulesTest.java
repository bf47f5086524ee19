/*
 * Opens EdiCarActivity to add a car and to edit a stored one for a logged-in user. Each test
 * checks that missing or malformed input stops the save with a toast and leaves the car list on
 * the server unchanged.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belvizo.car.mine_model.ui.activity.EdiCarActivity;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.utils.jsonUtils;

import java.util.HashMap;

import org.junit.Test;

/** My cars: the checks before a car is added or saved. */
public class CarRulesTest extends G5Steps {

    @Test
    public void carWithoutBuyTimeIsNotAdded() throws Exception {
        String token = logIn("13900523101", "pass2311");
        HashMap<String, String> chosen = new HashMap<>();
        chosen.put("name", "丰田");
        chosen.put("type_name", "卡罗拉");
        chosen.put("generationName", "2019款");
        chosen.put("versionsName", "1.2T S-CVT GL先锋版");
        // The extras set up an add: the "add" mode, a car id, and the chosen brand, model,
        // generation and version. The buy time is left unset.
        EdiCarActivity add = open(EdiCarActivity.class, new Intent(app(), EdiCarActivity.class)
                .putExtra("from", "add").putExtra("car_id", 301).putExtra("carcar", chosen));
        type(add, R.id.km_number, "3000");
        click(add, R.id.bt_go);
        assertEquals("请输入购车时间", toast());
        // After a second for any delayed request, the user's car list on the server must still be
        // empty.
        pass(1);
        assertTrue(post(server.baseUrl() + "mycar/selectMyCar", "accesstoken=" + token).contains("\"data\":[]"));
    }

    @Test
    public void wrongPlateIsNotSaved() throws Exception {
        String token = logIn("13900523102", "pass2312");
        // A car is added straight on the server and read back, so the edit screen starts from the
        // stored record. The screen shows that record's buy time.
        StoreRulesTest.addCar(token, 202);
        MyCarInfo mine = jsonUtils.parseJson(post(server.baseUrl() + "mycar/selectMyCar", "accesstoken=" + token), MyCarInfo.class);
        EdiCarActivity edit = open(EdiCarActivity.class, new Intent(app(), EdiCarActivity.class)
                .putExtra("from", "edit").putExtra("MyCarInfo", mine.getData().get(0)));
        assertEquals("2019-03", text(edit, R.id.tv_data));
        type(edit, R.id.et_platenumber, "12");
        click(edit, R.id.bt_go);
        assertEquals("请输入正确的车牌号", toast());
        assertFalse(edit.isFinishing());
        pass(1);
        // The stored plate is still null, so the two-character plate never reached the server.
        assertTrue(post(server.baseUrl() + "mycar/selectMyCar", "accesstoken=" + token).contains("\"licenseplate\":null"));
    }
}
