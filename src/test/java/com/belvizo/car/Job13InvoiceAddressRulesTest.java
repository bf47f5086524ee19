/*
 * Checks two form rules. An address with no district chosen is refused with a toast, the screen
 * stays open and nothing reaches the server. A paper invoice with no address is refused the same
 * way.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvizo.car.home_model.ui.activity.AddUsedAdressActivity;
import com.belvizo.car.home_model.ui.activity.WriteInvoiceInformationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A delivery address needs its district; a paper invoice needs an address. */
public class Job13InvoiceAddressRulesTest extends AppTest {

    @Test
    public void anAddressWithoutADistrictIsNotSaved() throws Exception {
        String token = logIn("13900031302", "pass1302");
        AddUsedAdressActivity add = open(AddUsedAdressActivity.class);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13900031302");
        type(add, R.id.et_detail_adress, "建国路1号");
        // The district comes only from the search screen, which is never opened here, so that
        // field is still empty when saving.
        click(add, R.id.tv_save);
        assertEquals("请完善信息！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // After the refusal, a short pause gives any stray save request time to arrive before the
        // list is read.
        pass(1);
        // An empty "data" array means the server holds no address for this user.
        assertTrue(post(server.baseUrl() + "Address/myAddress", "accesstoken=" + token).contains("\"data\":[]"));
    }

    @Test
    public void aPaperInvoiceWithoutAnAddressIsRefused() throws Exception {
        logIn("13900031303", "pass1303");
        WriteInvoiceInformationActivity invoice = open(WriteInvoiceInformationActivity.class);
        // Choosing the paper option is what makes an address required.
        click(invoice, R.id.rb_zhizhi);
        type(invoice, R.id.et_person_name, "王五");
        type(invoice, R.id.et_phone, "13900031303");
        click(invoice, R.id.tv_sure);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isFinishing());
    }
}
