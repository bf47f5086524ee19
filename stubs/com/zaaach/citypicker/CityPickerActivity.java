// Stand-in for CityPickerActivity of the CityPicker library (not served by the registries).
package com.zaaach.citypicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Lists the main cities under a search box that narrows the list; a tapped city goes back to the
 * caller as RESULT_OK with its name in the "picked_city" extra.
 */
public class CityPickerActivity extends Activity {

    private static final String KEY_PICKED_CITY = "picked_city";

    /**
     * A fixed list, with no located city, hot cities or letter index, all of which the library
     * shows above and beside its city list.
     */
    private static final String[] CITIES = {"鞍山", "包头", "保定", "北京", "长春", "长沙", "常州", "成都",
            "大连", "东莞", "佛山", "福州", "广州", "贵阳", "哈尔滨", "海口", "邯郸", "杭州", "合肥", "呼和浩特",
            "惠州", "济南", "嘉兴", "昆明", "兰州", "廊坊", "洛阳", "南昌", "南京", "南宁", "南通", "宁波",
            "青岛", "泉州", "三亚", "厦门", "汕头", "上海", "绍兴", "深圳", "沈阳", "石家庄", "苏州", "台州",
            "太原", "唐山", "天津", "温州", "乌鲁木齐", "无锡", "武汉", "西安", "西宁", "徐州", "烟台", "扬州",
            "银川", "郑州", "中山", "重庆", "珠海"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("输入城市名");
        search.setSingleLine(true);
        root.addView(search);
        ListView list = new ListView(this);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CITIES);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra(KEY_PICKED_CITY, adapter.getItem(position)));
                finish();
            }
        });
    }
}
