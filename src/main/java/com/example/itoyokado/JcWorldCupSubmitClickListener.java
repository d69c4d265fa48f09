/*
 * Acts on submit according to the item's state. State "0" gathers the names of all selected
 * options across rows, checks their count against maxSelect, and passes the item id and joined
 * names to loadData. State "1" and every other state show the item's state message or other-state
 * message.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.ImageFileCache;

final class JcWorldCupSubmitClickListener implements View.OnClickListener {

    final JcWorldCupDxView view;

    JcWorldCupSubmitClickListener(JcWorldCupDxView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (view.item.getState().equals("0")) {
            /* 数据正常 */
            JcDxImgListView jcdx;
            // Names are appended with a "|" after each; for example, A and E give "A|E|", which
            // then goes to trimSeparator with the same separator.
            String value = "";
            int count = 0;

            for (int i = 0; i < view.getOptionCount(); i++) {
                jcdx = (JcDxImgListView) view.getOption(i);
                if (jcdx.item1Selected) {
                    value += jcdx.name1 + "|";
                    count++;
                }

                if (jcdx.item2Selected) {
                    value += jcdx.name2 + "|";
                    count++;
                }

                if (jcdx.item3Selected) {
                    value += jcdx.name3 + "|";
                    count++;
                }
            }

            value = ImageFileCache.trimSeparator(value, "|");
            Log.e("选择", value);
            // With no selection, a toast is shown and nothing is sent.
            if (value.equals("")) {
                ToastUtils.show(view.context, "请选择选项");
                return;
            }

            // parseInt throws NumberFormatException on a non-numeric maxSelect. For example,
            // maxSelect "1" with two picks shows both numbers and returns.
            if (count > Integer.parseInt(view.item.getMaxSelect())) {
                ToastUtils.show(view.context, "只能选择["
                        + view.item.getMaxSelect() + "]个选项,您选择了[" + count + "]");
                return;
            }

            // Reached only with a non-empty selection within the limit.
            view.loadData(view.item.getId(), value);
        } else if (view.item.getState().equals("1")) {
            // State "1" shows getStateMessage.
            ToastUtils.show(view.context, view.item.getStateMessage());
        } else {
            // Any state other than "0" and "1" shows getOtherStateMessage.
            ToastUtils.show(view.context, view.item.getOtherStateMessage());
        }

    }
}
