/*
 * Binds each payment record to one list row: the student name, the specialty tagged by level with
 * a first-year tuition label, and the amount in yuan. The base adapter calls convert once for each
 * row, passing that row's bean.
 */
package cn.com.lorrania.edu.apply.adapter;

import android.content.Context;

import cn.com.lorrania.edu.apply.R;
import cn.com.lorrania.edu.apply.module.PwListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 试卷列表
 */

public class PwListAdapter extends BaseQuickAdapter<PwListBean> {
    private List<PwListBean> mData;
    private Context mContext;
    public PwListAdapter(int layoutResId, List<PwListBean> mData, Context context) {
        super(layoutResId, mData);
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    protected void convert(BaseViewHolder holder, PwListBean bean) {    //专科级别参数填写“开放专科”/本科级别参数填写“开放本科”
        // String concatenation turns a null name into the text "null" instead of failing.
        holder.setText(R.id.tv_name, "" + bean.getStudentName());
        // Requires an exact match on the level group; for any other value this method does not set
        // tv_content.
        if ("开放专科".equals(bean.getSpecialtyLevelGroup())) {
            holder.setText(R.id.tv_content, bean.getSpecialty() + "(专)\n" + "第一学年学费");
        } else if ("开放本科".equals(bean.getSpecialtyLevelGroup())) {
            holder.setText(R.id.tv_content, bean.getSpecialty() + "(本)\n" + "第一学年学费");
        }
        // For example, a payMoney of "3000" is shown as "3000元".
        holder.setText(R.id.tv_num, bean.getPayMoney() + "元");
    }
}
