/*
 * The view half of IpInfoContract: the fragment builds its widgets in code and never fetches
 * anything itself. setPresenter must be called before a query does anything; the button checks the
 * input and calls the presenter's getIpInfo. The other contract methods only change these views:
 * showLoading and hideLoading toggle the progress bar, setIpInfo fills the three text rows and
 * showError shows a toast, while isActive reports whether the fragment is still attached.
 */
package com.belvizo.car.global.test.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The lookup screen: an address field, a query button, the country, region and city found, and a
 * progress bar while the lookup runs. Its views are built in code.
 */
public class IpInfoFragmnet extends Fragment implements IpInfoContract.View {
    /**
     * Null until setPresenter; while null, the query button does nothing after the input check.
     */
    private IpInfoContract.Presenter mPresenter;
    private EditText etIp;
    private TextView tvCountry;
    private TextView tvArea;
    private TextView tvCity;
    private ProgressBar progressBar;

    /**
     * A new fragment with no arguments; the presenter is attached separately.
     */
    public static IpInfoFragmnet newInstance() {
        return new IpInfoFragmnet();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp as pixels: at density 3.0 the padding is 48 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        etIp = new EditText(getActivity());
        etIp.setHint("IP");
        etIp.setSingleLine(true);
        root.addView(etIp);

        Button btQuery = new Button(getActivity());
        btQuery.setText("查询");
        btQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input of only spaces counts as empty and shows the prompt
                // instead of querying.
                String ip = etIp.getText().toString().trim();
                if (TextUtils.isEmpty(ip)) {
                    Toast.makeText(getActivity(), "请输入IP地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getIpInfo(ip);
                }
            }
        });
        root.addView(btQuery);

        tvCountry = new TextView(getActivity());
        root.addView(tvCountry);
        tvArea = new TextView(getActivity());
        root.addView(tvArea);
        tvCity = new TextView(getActivity());
        root.addView(tvCity);

        progressBar = new ProgressBar(getActivity());
        // Starts hidden; only the contract calls show or hide it.
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        return root;
    }

    @Override
    public void setPresenter(IpInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setIpInfo(IpInfo ipInfo) {
        // Expects data to be present; the region is written into the tvArea row.
        IpInfo.IpData data = ipInfo.getData();
        tvCountry.setText("国家：" + data.getCountry());
        tvArea.setText("地区：" + data.getRegion());
        tvCity.setText("城市：" + data.getCity());
    }

    @Override
    public void showError() {
        Toast.makeText(getActivity(), "查询失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isActive() {
        // isAdded is true only while the fragment is attached to an activity.
        return isAdded();
    }
}
