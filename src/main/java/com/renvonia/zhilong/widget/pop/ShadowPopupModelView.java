/*
 * Shows a four-column grid of apartment options fetched for type_id, with a "不限" entry that has an
 * empty id placed first. The entry whose id equals ApartmentId is flagged as selected, so an empty
 * ApartmentId selects "不限". A tap passes the position and item to the listener and then dismisses
 * the popup.
 */
package com.renvonia.zhilong.widget.pop;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.adapter.SearchPopModelAdapter;
import com.renvonia.zhilong.module.home.bean.ApartBean;
import com.renvonia.zhilong.utils.RecycleViewUtil;

import java.util.List;

/**
 * 户型筛选
 *
 */
public class ShadowPopupModelView extends PartShadowPopupView {

    private ShadowPopupModelView.OnAreaClickListener OnAreaClickListener = null;
    private List<ApartBean.ResultBean> result;
    private Activity context;
    /**
     * Compared with equals against each option's id. An empty string matches the prepended "不限"
     * entry.
     */
    private String ApartmentId;
    /**
     * Sent with the request, so it determines which set of apartment options the server returns.
     */
    private int type_id;
    private SearchPopModelAdapter adapter;

    public interface  OnAreaClickListener{
        void onClick(int position, ApartBean.ResultBean item);
    }

    public ShadowPopupModelView(@NonNull Activity context, String ApartmentId, int type_id, ShadowPopupModelView.OnAreaClickListener listener) {
        super(context);
        this.context = context;
        this.ApartmentId = ApartmentId;
        this.type_id = type_id;
        OnAreaClickListener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView rcv = findViewById(R.id.rcv);

        adapter = new SearchPopModelAdapter();
        // Lays out the options four per row.
        RecycleViewUtil.setGridView(context,rcv,4,adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener, a tap neither reports anything nor closes the popup.
                if (OnAreaClickListener != null) {
                    ApartBean.ResultBean item = (ApartBean.ResultBean) adapter.getItem(position);

                    // The position counts the prepended entry, so server items start at 1.
                    OnAreaClickListener.onClick(position, item);
                    dismiss();
                }
            }
        });

        getData();
    }

    private void getData() {
        OkgoNetwork.getStatic(context).getApartment(type_id,new BeanCallback<ApartBean>(context, ApartBean.class, true) {
            @Override
            public void onSuccess(ApartBean apartBean, String msg) {

                result = apartBean.getResult();
                // Prepends a local entry. For example, a server list [A, B] becomes [不限, A, B],
                // and tapping A reports position 1.
                ApartBean.ResultBean resultBean = new ApartBean.ResultBean();
                resultBean.setApartment_id("");
                resultBean.setApartment_name("不限");
                // Inserts into the list returned by getResult itself, so that list must accept
                // additions.
                result.add(0,resultBean);

                // The loop has no break, so every option whose id equals ApartmentId gets flagged.
                for (int i = 0; i < result.size(); i++) {
                    if(result.get(i).getApartment_id().equals(ApartmentId)){
                        result.get(i).setSelect(true);
                    }
                }
                adapter.setNewData(result);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shadow_popup_model;
    }

}
