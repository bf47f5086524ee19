/*
 * Takes the pre-payment screen through adding a paper invoice. On the way it creates a delivery
 * address through the district search and save screens. That address is then picked again from the
 * saved list. Finally it checks how the invoice switch changes the amount and the payment
 * hand-off, and that the server holds the new address. prepayIntent builds the screen's starting
 * intent, and giveBack passes each child screen's result to its parent.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvizo.car.home_model.ui.activity.AddUsedAdressActivity;
import com.belvizo.car.home_model.ui.activity.SearchAdressActivity;
import com.belvizo.car.home_model.ui.activity.UsedAdressActivity;
import com.belvizo.car.home_model.ui.activity.WriteInvoiceInformationActivity;
import com.belvizo.car.home_model.ui.activity.YuPayingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A paper invoice on the pre-payment screen, sent to a delivery address added on the way. */
public class Job13InvoiceAddressTest extends AppTest {

    @Test
    public void paperInvoiceGoesToANewAddress() throws Exception {
        String token = logIn("13900031301", "pass1301");
        YuPayingActivity prepay = open(YuPayingActivity.class, prepayIntent());
        // Typing the amount first gives the later amounts something to show.
        type(prepay, R.id.et_money1, "100");
        // The invoice row is offered only once the switch is on.
        assertEquals(View.GONE, prepay.findViewById(R.id.ll_invoice).getVisibility());
        click(prepay, R.id.switch_invoice);
        click(prepay, R.id.ll_invoice);

        WriteInvoiceInformationActivity invoice = next(prepay, WriteInvoiceInformationActivity.class);
        click(invoice, R.id.rb_zhizhi);
        // The pause lets the paper choice settle before the address row is tapped.
        pass(1);
        // With no saved address yet, the address row opens the add screen. The same row opens the
        // saved-address list at the later tap.
        click(invoice, R.id.tv_adress);
        AddUsedAdressActivity add = next(invoice, AddUsedAdressActivity.class);
        click(add, R.id.tv_adress);
        SearchAdressActivity search = next(add, SearchAdressActivity.class);
        type(search, R.id.et_search, "朝阳");
        // The first district row that matches the search is the one picked. It supplies the city
        // part of the address.
        Job11MaintenanceTest.row(search.findViewById(R.id.rv_qu), 0).findViewById(R.id.tv_qu).performClick();
        giveBack(add, search);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13900031301");
        type(add, R.id.et_detail_adress, "建国路1号");
        click(add, R.id.tv_save);
        waitFor("the saved address", add::isFinishing);
        giveBack(invoice, add);
        // The shown address joins the district part, 北京朝阳区, with the detail line, 建国路1号.
        assertEquals("北京朝阳区建国路1号", ((TextView) invoice.findViewById(R.id.tv_adress)).getText().toString());

        // The invoice screen keeps its own list of saved addresses. The test waits until the new
        // address is in it, so the next tap opens the list screen instead of the add screen.
        waitFor("the address list", () -> invoice.caCheAddressBeanArrayList.size() == 1);
        click(invoice, R.id.tv_adress);
        UsedAdressActivity used = next(invoice, UsedAdressActivity.class);
        Job11MaintenanceTest.row(used.findViewById(R.id.rv_dizhi), 0).findViewById(R.id.ll_item).performClick();
        giveBack(invoice, used);
        type(invoice, R.id.et_person_name, "王五");
        type(invoice, R.id.et_phone, "13900031301");
        click(invoice, R.id.tv_sure);

        // The latest toast is the failure message, so a refused invoice reports why.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), invoice.isFinishing());
        assertTrue(texts(prepay), texts(prepay).contains("个人/维修费（纸质发票）"));
        // With the invoice on, the amount stays at the full 100.
        assertEquals("100", ((TextView) prepay.findViewById(R.id.tv_money)).getText().toString());
        // Turned off again, the invoice is neither charged nor sent with the payment.
        click(prepay, R.id.switch_invoice);
        // With the invoice off, the first store discount applies: 100 × 9.0 / 10 = 90.
        assertEquals("90", ((TextView) prepay.findViewById(R.id.tv_money)).getText().toString());
        click(prepay, R.id.tv_zhifu);
        // The payment intent still carries the invoice bundle, but the invoice entry inside it is
        // null.
        assertNull(Shadows.shadowOf(prepay).getNextStartedActivity().getBundleExtra("invoiceEvent_I").getSerializable("invoiceEvent_B"));
        String answer = post(server.baseUrl() + "Address/myAddress", "accesstoken=" + token);
        JsonObject address = new JsonParser().parse(answer).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        // The server keeps the district as the city field and the detail line as the address
        // field.
        assertEquals("北京朝阳区", address.get("city").getAsString());
        assertEquals("建国路1号", address.get("address").getAsString());
    }

    /** The pre-payment screen as an order's details open it (store discounts 9, 9.5, 9.5). */
    static Intent prepayIntent() {
        // The order id and number are both "1". Only the three discount strings are read by the
        // amount checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuPayingActivity.class);
        intent.putExtra("orderId", "1");
        intent.putExtra("orderNum", "1");
        intent.putExtra("discountArray", new String[]{"9.0", "9.5", "9.5"});
        return intent;
    }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    static void giveBack(Activity parent, Activity child) {
        // A result is only handed back once the child has finished. If it has not, the message
        // names the child screen.
        assertTrue(child.getClass().getSimpleName() + " is still open", child.isFinishing());
        // The child's own start intent tells Robolectric which startActivityForResult call this
        // result answers.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        // Running the main looper lets work posted by onActivityResult finish before the caller
        // checks the screen.
        ShadowLooper.idleMainLooper();
    }
}
