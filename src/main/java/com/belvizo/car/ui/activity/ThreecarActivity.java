/*
 * Shows a vertical list of car models on a screen titled by activityGetText. onCreate sets the
 * layout and injects the views. It then reads two serializable extras, a list of CaChe_CheXiBean
 * and a string map. Only when both are non-null and non-empty does it hand them to ThreeAdapter;
 * otherwise the list stays empty.
 */
package com.belvizo.car.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.ui.shaixuan.CaChe_CheXiBean;
import com.belvizo.car.ui.shaixuan.ThreeAdapter;

import java.util.ArrayList;
import java.util.Map;

public class ThreecarActivity extends BaseActivity {
    @InjectView(R.id.three_rl)
    RecyclerView three_Rl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_threecar);
        // Injection must come after setContentView so that the views exist to be found.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        ArrayList<CaChe_CheXiBean> caCheCheXiBeans = (ArrayList<CaChe_CheXiBean>) intent.getSerializableExtra("caCheCheXiBeans");
        Map<String, String> catdata = (Map<String, String>) intent.getSerializableExtra("catdata");
        if (caCheCheXiBeans != null&&caCheCheXiBeans.size()>0&&catdata!=null&&catdata.size()>0){
            initdata(caCheCheXiBeans,catdata);
        }
    }

    @Override
    public String activityGetText() {
        return "选择车型";
    }
    /**
     * Each call builds a new adapter and replaces the one already set, along with the layout
     * manager.
     */
    public void initdata(ArrayList<CaChe_CheXiBean> caCheCheXiBeans, Map<String,String> catdata){
        ThreeAdapter threeAdapter = new ThreeAdapter(this, caCheCheXiBeans,catdata);
        three_Rl.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        three_Rl.setAdapter(threeAdapter);
    }
}
