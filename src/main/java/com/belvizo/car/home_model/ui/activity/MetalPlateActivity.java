/*
 * Presents body-panel choices for the user's car. The screen has a left list of types, a right
 * list of items, 17 part buttons, and a bottom bar with a cart sheet. onCreate reads the car from
 * the intent, attaches both RecyclerViews to adapters that are also handed to a
 * MetalPlatePresenter, and asks the presenter to load data. Members such as list, updateshopCar,
 * JudgeButton and switchTypename are public so that the presenter and adapters, which receive this
 * activity, can reach them. Part buttons toggle one item in list and keep the button background,
 * the left-side count and the cart in step. tv_next forwards the selection and totals to
 * StoreReservationActivity.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.presenter.MetalPlatePresenter;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.model.MetalPlateInfo;
import com.belvizo.car.model.MetalPlateTypeInfo;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.ui.adapter.MetalPlateAdapter;
import com.belvizo.car.ui.adapter.MetalPlateTypeAdapter;
import com.belvizo.car.ui.adapter.MetalShopCartAdapter;
import com.belvizo.car.ui.costomview.MyTextView;
import com.belvizo.car.utils.Contant;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.List;

public class MetalPlateActivity extends BaseActivity {

    /**
     * Buttons iv1..iv17 correspond in order to sting[0]..sting[16]; onViewClicked, JudgeButton and
     * torefreshButton all depend on that index pairing.
     */
    @InjectView(R.id.iv_8)
    Button iv8;
    @InjectView(R.id.iv_9)
    Button iv9;
    @InjectView(R.id.iv_10)
    Button iv10;
    @InjectView(R.id.iv_11)
    Button iv11;
    @InjectView(R.id.iv_12)
    Button iv12;
    @InjectView(R.id.iv_13)
    Button iv13;
    @InjectView(R.id.iv_14)
    Button iv14;
    @InjectView(R.id.iv_15)
    Button iv15;
    @InjectView(R.id.iv_16)
    Button iv16;
    @InjectView(R.id.iv_17)
    Button iv17;
    /**
     * rcType is the left list of types and rcContent the right list of items. The scroll listener
     * in onCreate keeps the left highlight in step with the right list.
     */
    @InjectView(R.id.rc_type)
    RecyclerView rcType;
    @InjectView(R.id.rc_content)
    RecyclerView rcContent;
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @InjectView(R.id.imgCart)
    ImageView imgCart;
    @InjectView(R.id.tvSelectNum)
    TextView tvSelectNum;
    @InjectView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_hour)
    TextView tvHour;
    @InjectView(R.id.tv_yuanjia)
    MyTextView tvYuanjia;
    @InjectView(R.id.rl_content)
    RelativeLayout rlContent;
    @InjectView(R.id.tvSendPrice)
    TextView tvSendPrice;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.error_layout)
    RelativeLayout errorLayout;
    @InjectView(R.id.iv_car_logo)
    ImageView ivCarLogo;
    @InjectView(R.id.tv_chexing)
    TextView tvChexing;
    @InjectView(R.id.rv_renminbi)
    TextView rvRenminbi;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.bottom)
    LinearLayout bottom;
    @InjectView(R.id.iv_1)
    Button iv1;
    @InjectView(R.id.iv_2)
    Button iv2;
    @InjectView(R.id.iv_3)
    Button iv3;
    @InjectView(R.id.iv_4)
    Button iv4;
    @InjectView(R.id.iv_5)
    Button iv5;
    @InjectView(R.id.iv_6)
    Button iv6;
    @InjectView(R.id.iv_7)
    Button iv7;
    @InjectView(R.id.rl_null)
    public RelativeLayout rlNull;

    /**
     * Despite the numbering, layoutManager1 drives rcContent (right list) and layoutManager drives
     * rcType (left list). Every scroll call must use the matching one.
     */
    private LinearLayoutManager layoutManager1;
    private LinearLayoutManager layoutManager;
    public MetalPlateAdapter metalPlateAdapter;
    public MetalPlateTypeAdapter metalPlateTypeAdapter;
    private MetalPlatePresenter mPresenter;
    /**
     * Mirrors whether the ll_mycar toggle last showed tvChexing; it starts false, so the first tap
     * makes tvChexing VISIBLE.
     */
    private boolean cartext = false;
    /**
     * The selected car, read from the intent in onCreate and replaced in onActivityResult.
     * initCarData, tohttp and the tv_chexing and tv_next branches all dereference it, so it must
     * be set before they run.
     */
    private MyCarInfo.DataBean data;
    /**
     * The scroll listener treats indices here as rcContent positions, and toopendata scrolls
     * rcContent to an index found here, so this list must stay in the right list's order.
     */
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX>
            list = new ArrayList<>();
    /**
     * Currently selected items. updateshopCar replaces this list wholesale, and it is handed to
     * the cart adapter and to StoreReservationActivity.
     */
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX>
            selectlist = new ArrayList<>();

    /**
     * Part names, one per button iv1..iv17 in the same order. toopendata matches them against item
     * names in list, and JudgeButton against the names passed to it.
     */
    public String[] sting = {"前保险杠", "前车盖", "左前翼子板", "右前翼子板",
            "左裙边", "右裙边", "左后视镜", "右后视镜", "左前车门", "右前车门",
            "车顶", "左后车门", "右后车门", "后车盖", "左后翼子板", "右后翼子板", "后保险杠"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metal_plate);
        // inject must follow setContentView, since every bound id is looked up in the layout just
        // set.
        ButterKnife.inject(this);
        // The extra key is used verbatim, so the launching code must store the car under exactly
        // this string.
        data = (MyCarInfo.DataBean) getIntent().getSerializableExtra("mdata.getMyCar()");
        metalPlateTypeAdapter = new MetalPlateTypeAdapter(this);
        metalPlateAdapter = new MetalPlateAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcType.setLayoutManager(layoutManager);
        rcContent.setLayoutManager(layoutManager1);
        rcType.setAdapter(metalPlateTypeAdapter);
        rcContent.setAdapter(metalPlateAdapter);
        // The presenter is built only after both adapters exist, because it receives them.
        mPresenter = new MetalPlatePresenter(this, metalPlateTypeAdapter, metalPlateAdapter);
        // Both calls read data from the intent above, so the intent must carry the car.
        tohttp();
        initCarData();
        //联动
        rcContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Acts only when the right list settles at SCROLL_STATE_IDLE, not on every frame of a
            // scroll.
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                //当RecyclerView 停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManagerxx = rcContent.getLayoutManager();
                    //判断当前布局是线性布局
                    if (layoutManagerxx instanceof LinearLayoutManager) {
                        // 找到第一个view 的position
                        int position = layoutManager1.findFirstVisibleItemPosition();
                        // typelist comes from the presenter while the item below comes from this
                        // activity's list, so both must describe the same type names.
                        List<MetalPlateTypeInfo> typelist = mPresenter.typelist;


                        // Example: the first visible row is 5, list.get(5) has type name B, the
                        // left list highlights A at currentPosition 0, and B sits at index 2 of
                        // typelist. The loop then scrolls the left list to 2, sets currentPosition
                        // to 2 and redraws it.
                        MetalPlateInfo.ListSteelItemBean.SteelItemBeanX steelItemBeanX = list.get(position);
                        String name = typelist.get(metalPlateTypeAdapter.currentPosition).getName();
                        // If the visible item already belongs to the highlighted type, nothing is
                        // redrawn.
                        if (!steelItemBeanX.gettypename().equals(name)) {
                            // The loop does not break, so if typelist holds the name twice, the
                            // later index ends up highlighted.
                            for (int i = 0; i < typelist.size(); i++) {
                                if (typelist.get(i).getName().equals(steelItemBeanX.gettypename())) {
                                    layoutManager.scrollToPositionWithOffset(i, 0);
                                    metalPlateTypeAdapter.currentPosition = i;
                                    metalPlateTypeAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public String activityGetText() {
        // Fixed screen text returned through the BaseActivity override.
        return "钣金喷漆";
    }

    /**
     * Needs data and data.getCar() to be set. It builds the image URL from Contant.PHOTO plus the
     * car's img path, and sets tvChexing to the name, type, generation and version joined with no
     * separator.
     */
    public void initCarData() {
        final MyCarInfo.DataBean.CarBean car = data.getCar();
        HttpManager.getInstance().image(this, Contant.PHOTO + data.getCar().getImg(), ivCarLogo);
        tvChexing.setText(car.getName() + car.getTypeName() + car.getGenerationName()
                + car.getVersionsName());
    }

    /**
     * Single entry point for loading, used on create, on the iv_error retry and after a new car is
     * picked. It always passes the current data and errorLayout.
     */
    private void tohttp() {
        mPresenter.toRequesthttp(errorLayout, data);
    }


    /**
     * Chooses the bottom-bar state from count. With one or more items it shows the totals and
     * tvNext; at zero it hides them and shows tvDeliveryFee and tvSendPrice instead.
     */
    public void initdata() {
        if (count > 0) {
            rlContent.setVisibility(View.VISIBLE);
            tvSelectNum.setVisibility(View.VISIBLE);
            tvDeliveryFee.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            tvSendPrice.setVisibility(View.GONE);
            // countprice is an int, so Math.round only converts it through float and back; 350
            // prints as 350.
            tvMoney.setText(Math.round(countprice) + "");
            tvSelectNum.setText(count + "");
            // price_pass gets a ¥ prefix. hourcount is a double and prints in Java's default form,
            // for example 2.0, followed by the unit suffix.
            tvYuanjia.setText("¥" + price_pass);
            tvHour.setText(hourcount + "小时");
        } else {
            rlContent.setVisibility(View.GONE);
            tvSelectNum.setVisibility(View.GONE);
            tvDeliveryFee.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            tvSendPrice.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9, R.id.iv_10,
            R.id.iv_11, R.id.iv_12, R.id.iv_13, R.id.iv_14, R.id.iv_15, R.id.iv_16, R.id.iv_17,
            R.id.tv_next, R.id.tvSendPrice, R.id.ll_mycar, R.id.tv_chexing, R.id.iv_error, R.id.imgCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_error://网络错误重试
                tohttp();
                break;
            // Each part button passes its matching sting entry to toopendata, which toggles that
            // part.
            case R.id.iv_1://前保险杠
                toopendata(sting[0]);
                break;
            case R.id.iv_2:
                toopendata(sting[1]);//前车盖
                break;
            case R.id.iv_3:
                toopendata(sting[2]);//左前翼子板
                break;
            case R.id.iv_4:
                toopendata(sting[3]); //右前翼子板
                break;
            case R.id.iv_5:
                toopendata(sting[4]); //左裙边
                break;
            case R.id.iv_6:
                toopendata(sting[5]);// 右裙边
                break;
            case R.id.iv_7:
                toopendata(sting[6]);// 左后视镜
                break;
            case R.id.iv_8:
                toopendata(sting[7]);//右后视镜
                break;
            case R.id.iv_9:
                toopendata(sting[8]);//左前车门
                break;
            case R.id.iv_10:
                toopendata(sting[9]); //右前车门
                break;
            case R.id.iv_11:
                toopendata(sting[10]); //车顶
                break;
            case R.id.iv_12:
                toopendata(sting[11]);// 左后车门
                break;
            case R.id.iv_13:
                toopendata(sting[12]);//右后车门
                break;
            case R.id.iv_14:
                toopendata(sting[13]);//后车盖
                break;
            case R.id.iv_15:
                toopendata(sting[14]);//左后翼子板
                break;
            case R.id.iv_16:
                toopendata(sting[15]);//右后翼子板
                break;
            case R.id.iv_17:
                toopendata(sting[16]);//后保险杠
                break;
            // Flips cartext and tvChexing's visibility together, so they stay in agreement while
            // nothing else changes tvChexing.
            case R.id.ll_mycar:
                if (cartext) {
                    cartext = false;
                    tvChexing.setVisibility(View.GONE);
                } else {
                    cartext = true;
                    tvChexing.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_chexing:
                // Opens car selection with request code 8. onActivityResult handles the result but
                // checks only the result code.
                Intent intent = new Intent(this, MyCarActivity.class);
                intent.putExtra("from", "ReadyMainActivity");
                intent.putExtra("toselect", true);
                intent.putExtra("carid", data.getId());
                startActivityForResult(intent, 8);
                break;
            case R.id.tv_next:
                // selectlist and data travel as Serializable extras, so every element type in them
                // must be serializable for the launch to work.
                Intent intent1 = new Intent(this, StoreReservationActivity.class);
                intent1.putExtra("from", "MetalPlateActivity");
                intent1.putExtra("objectArrayList", selectlist);
                intent1.putExtra("totalPrice", countprice);
                intent1.putExtra("originalCost", price_pass);
                intent1.putExtra("mycardata", data);
                intent1.putExtra("licenseplate", data.getLicenseplate());
                intent1.putExtra("carId", data.getCarId());
                startActivity(intent1);
                break;
            case R.id.imgCart:  //购物车
                // The sheet view is created once and reused. Creating it also creates
                // shopCartAdapter, which setData below needs.
                if (sheetView == null) {
                    sheetView = onCreateSheetView();
                }
                // Tapping the cart while the sheet is open closes it.
                if (bottomSheetLayout.isSheetShowing()) {
                    bottomSheetLayout.dismissSheet();
                } else {
                    // The sheet opens only when list has items, and it then shows selectlist,
                    // which may itself be empty.
                    if (list != null && list.size() > 0) {
                        shopCartAdapter.setData(selectlist);
                        bottomSheetLayout.showWithSheetView(sheetView);
                    }
                }
                break;
        }
    }

    /**
     * Built lazily on the first cart tap and kept for later taps.
     */
    private View sheetView;
    /**
     * Null until onCreateSheetView runs.
     */
    public MetalShopCartAdapter shopCartAdapter;

    /**
     * Inflates the cart layout, finds its rl_cart RecyclerView and attaches a new
     * MetalShopCartAdapter that shares the presenter.
     */
    private View onCreateSheetView() {

        View view = View.inflate(this, R.layout.cart_list, null);
        RecyclerView mRvCart = (RecyclerView) view
                .findViewById(R.id.rl_cart);
        shopCartAdapter = new MetalShopCartAdapter(this, mPresenter);
        mRvCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvCart.setAdapter(shopCartAdapter);
        return view;
    }

    /**
     * Toggles one part by name. If the matching item has any selected sub-entry, all of them are
     * cleared. Otherwise its last sub-entry is selected, the item is opened and the right list
     * scrolls to it. Each change redraws both adapters, updates the left count for the item's type
     * and sets the part button background.
     */
    private void toopendata(String s) {
        // Declared outside the loop, so once a matching item had a selection cleared, a later item
        // with the same name is not selected in this call.
        boolean isselect = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(s)) {
                List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = list.get(i).getSteelItem();
                // Example: if sub-entries 0 and 2 are selected, both are cleared and
                // refreshcount(type, false) runs twice, once per cleared entry.
                for (int j = 0; j < steelItem.size(); j++) {
                    if (steelItem.get(j).getCarSteel().getSelect()) {
                        isselect = true;
                        steelItem.get(j).getCarSteel().setSelect(false);
                        //右侧右边刷新
                        metalPlateAdapter.notifyDataSetChanged();
                        //左侧边刷新
                        metalPlateTypeAdapter.refreshcount(list.get(i).gettypename(), false);
                        torefreshButton(s, false);
                    }
                }
                if (!isselect) {
                    // Example: with three unselected sub-entries, index 2 is selected. This
                    // requires at least one sub-entry, since get(-1) throws on an empty list.
                    steelItem.get(steelItem.size() - 1).getCarSteel().setSelect(true);
                    list.get(i).setopen(true);
                    //右侧边刷新
                    metalPlateAdapter.notifyDataSetChanged();
                    //左侧边刷新
                    metalPlateTypeAdapter.refreshcount(list.get(i).gettypename(), true);
                    torefreshButton(s, true);
                    layoutManager1.scrollToPositionWithOffset(i, 0);
                }
            }
            // Runs on every pass of the outer loop, matched or not. It therefore runs list.size()
            // times per click, and not at all when list is empty.
            mPresenter.refreshShopCart();
        }

    }

    /**
     * Scrolls the right list to the first item whose type name matches, searching mPresenter.list
     * rather than this activity's list. With no match, nothing moves.
     */
    public void switchTypename(String typename) {
        for (int i = 0; i < mPresenter.list.size(); i++) {
            if (mPresenter.list.get(i).gettypename().equals(typename)) {
                layoutManager1.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /**
     * Enables exactly the buttons whose part name appears in name and disables the rest; an empty
     * list disables all 17.
     */
    public void JudgeButton(ArrayList<String> name) {
        iv1.setEnabled(name.contains(sting[0]));
        iv2.setEnabled(name.contains(sting[1]));
        iv3.setEnabled(name.contains(sting[2]));
        iv4.setEnabled(name.contains(sting[3]));
        iv5.setEnabled(name.contains(sting[4]));
        iv6.setEnabled(name.contains(sting[5]));
        iv7.setEnabled(name.contains(sting[6]));
        iv8.setEnabled(name.contains(sting[7]));
        iv9.setEnabled(name.contains(sting[8]));
        iv10.setEnabled(name.contains(sting[9]));
        iv11.setEnabled(name.contains(sting[10]));
        iv12.setEnabled(name.contains(sting[11]));
        iv13.setEnabled(name.contains(sting[12]));
        iv14.setEnabled(name.contains(sting[13]));
        iv15.setEnabled(name.contains(sting[14]));
        iv16.setEnabled(name.contains(sting[15]));
        iv17.setEnabled(name.contains(sting[16]));
    }

    /**
     * Sets the background of the button whose sting entry equals name: the first drawable when b
     * is true, the second when false. A name not in sting changes nothing.
     */
    public void torefreshButton(String name, boolean b) {
        for (int i = 0; i < sting.length; i++) {
            if (sting[i].equals(name)) {
                switch (i) {
                    // Case i maps to button iv(i+1), following the sting order.
                    case 0:
                        iv1.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 1:
                        iv2.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 2:
                        iv3.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 3:
                        iv4.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 4:
                        iv5.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 5:
                        iv6.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 6:
                        iv7.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 7:
                        iv8.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 8:
                        iv9.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 9:
                        iv10.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 10:
                        iv11.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 11:
                        iv12.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 12:
                        iv13.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 13:
                        iv14.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 14:
                        iv15.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 15:
                        iv16.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                    case 16:
                        iv17.setBackground(b ? getResources().getDrawable(R.drawable.xuanz_y) :
                                getResources().getDrawable(R.drawable.wxz_y));
                        break;
                }
            }
        }

    }

    /**
     * Bottom-bar totals. They are all zero until updateshopCar is called, so initdata shows the
     * empty state before then.
     */
    int count = 0;
    int countprice = 0;
    double hourcount = 0;
    int price_pass = 0;

    /**
     * Stores the four totals and points selectlist at the given list, the same reference rather
     * than a copy. It then redraws the bottom bar through initdata.
     */
    public void updateshopCar(int count1, int countprice1, int price_pass1, double hourcount1,
                              ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> selectlist1) {
        this.count = count1;
        this.countprice = countprice1;
        this.price_pass = price_pass1;
        this.hourcount = hourcount1;
        this.selectlist = selectlist1;
        initdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request that returns result code 80 replaces the car, not just request 8. The header
        // and the data are then reloaded for the new car.
        if (resultCode == 80) {
            // The parameter named data is the result Intent and shadows the field, hence the
            // this.data assignment.
            this.data = (MyCarInfo.DataBean) data.getSerializableExtra("MyCarInfo.OneItemBean");
            initCarData();
            tohttp();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
