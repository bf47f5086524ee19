/*
 * Lets the user pick a district name from a fixed list, narrows the list as they type, and returns
 * the tapped name to the caller. onCreate fills stringArrayList once, hands it to the adapter, and
 * wires up the click callback and a TextWatcher. Each text change rebuilds cacheList from
 * stringArrayList and gives it to the adapter, so the full list is never altered and is the source
 * for every new filter.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.home_model.ui.adapter.SearchAdressAdapter;

import java.util.ArrayList;

public class SearchAdressActivity extends BaseActivity {

    private SearchAdressAdapter searchAdressAdapter;
    @InjectView(R.id.et_search)
    EditText et_search;
    @InjectView(R.id.rv_qu)
    RecyclerView rv_qu;

    /**
     * Full set of choices, filled once in onCreate and never changed afterwards; every filter
     * starts from this list.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    /**
     * Filter result; the same list object is cleared, refilled and passed to the adapter on every
     * text change.
     */
    private ArrayList<String> cacheList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saa_layout);
        ButterKnife.inject(this);
        stringArrayList.add("东城区");
        stringArrayList.add("西城区");
        stringArrayList.add("宣武区");
        stringArrayList.add("崇文区");
        stringArrayList.add("海淀区");
        stringArrayList.add("朝阳区");
        stringArrayList.add("丰台区");
        stringArrayList.add("房山区");
        stringArrayList.add("石景山区");
        stringArrayList.add("通州区");
        stringArrayList.add("顺义区");
        stringArrayList.add("昌平区");
        stringArrayList.add("大兴区");
        stringArrayList.add("怀柔区");
        stringArrayList.add("平谷区");
        stringArrayList.add("门头沟区");

        // The adapter starts with the full list; later setData calls swap in filtered lists.
        searchAdressAdapter = new SearchAdressAdapter(this, stringArrayList, new SearchAdressAdapter.OnItemClickListener() {
            @Override
            public void sendItem(String adress) {
                // The chosen name goes back in the "adress" extra with result code 0, and finish
                // closes the picker at once.
                Intent intent=new Intent();
                intent.putExtra("adress",adress);
                setResult(0,intent);
                finish();

            }
        });
        rv_qu.setAdapter(searchAdressAdapter);
        rv_qu.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        rv_qu.setLayoutManager(linearLayoutManager);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-sensitive substring match against the whole text typed so far; for example,
                // typing 山 keeps 房山区 and 石景山区 and drops the other fourteen names.
                cacheList.clear();
                for(int i=0;i<stringArrayList.size();i++){
                    if(stringArrayList.get(i).contains(s)){
                        cacheList.add(stringArrayList.get(i));
                    }
                }
                searchAdressAdapter.setData(cacheList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public String activityGetText() {
        return "搜索地址";
    }
}
