/*
 * Steps the calendar forward within January and February. In month 2 it only shows a toast;
 * otherwise it increments month, sets the title and rebuilds the grid.
 */
package com.example.itoyokado.wintervacation;

import android.view.View;

import com.jalreza.frameworks.crashdownload.ToastUtils;

final class NextMonthClickListener
  implements View.OnClickListener
{
  final WinterVacationView owner;

  NextMonthClickListener(WinterVacationView owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.owner.month == 2) {
    	ToastUtils.showToast(this.owner.context, "活动日期为1月到2月");
    } else {
        WinterVacationView calendarView = this.owner;   
        calendarView.month += 1;
       this.owner.monthTitle.setText("二月");
       this.owner.renderCalendar();
    }
  }
}
