/*
 * Checks the address book. An address added on the server is opened from the mine tab's list,
 * changed, and then deleted. After each change the server's own list is read back through
 * addresses.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvizo.car.community_model.bean.AddressObjectBean;
import com.belvizo.car.global.MainActivity;
import com.belvizo.car.mine_model.ui.activity.AddressAdministrationActivity;
import com.belvizo.car.mine_model.ui.activity.ChangeAdressActivity;
import com.belvizo.car.utils.jsonUtils;

import org.junit.Test;
import org.robolectric.Shadows;

public class Job27AddressTest extends MineTabBase {

    @Test
    public void listsChangesAndDeletesAddresses() throws Exception {
        String token = logIn("13900600271", "pass271");
        post(server.baseUrl() + "Address/insertAddress", "accesstoken=" + token
                + "&name=王五&mobile=13900600271&city=北京市东城区&address=东四十条1号&status=0");

        MainActivity main = mineTab();
        click(main, R.id.rl_adress_administration);
        AddressAdministrationActivity book = next(main, AddressAdministrationActivity.class);
        // Rows are found by city and street joined together, as the list shows them.
        clickRow(book, "北京市东城区东四十条1号", R.id.ll_item);
        ChangeAdressActivity change = next(book, ChangeAdressActivity.class);
        assertTrue(texts(change).contains("东四十条1号"));
        type(change, R.id.et_detail_adress, "东四十条2号");
        click(change, R.id.tv_save);
        waitFor("the change saved", change::isFinishing);
        assertEquals("东四十条2号", addresses(token).get(0).getAddress());
        // The change screen's result code is handed to the book by hand, with the change screen's
        // intent and no data. The list must then show the new street and not the old one.
        Shadows.shadowOf(book).receiveResult(change.getIntent(), Shadows.shadowOf(change).getResultCode(), null);
        waitFor("the list", () -> shows(book, "北京市东城区东四十条2号"));
        assertFalse(texts(book).contains("东四十条1号"));
        click(book, R.id.text_right);
        click(book, R.id.tv_delete);
        waitFor("the address deleted", () -> addresses(token).isEmpty());
        assertFalse(texts(book).contains("王五"));
    }

    /**
     * Parses the server's address list with the app's own JSON helper into beans, so getAddress
     * reads the stored street.
     */
    static java.util.List<AddressObjectBean.AddressBean> addresses(String token) throws Exception {
        String answer = post(server.baseUrl() + "Address/myAddress", "accesstoken=" + token);
        return jsonUtils.parseJson(answer, AddressObjectBean.class).getData();
    }
}
