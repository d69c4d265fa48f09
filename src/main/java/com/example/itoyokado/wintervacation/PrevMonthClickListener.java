/*
 * Steps the calendar back within January and February. In month 1 it only shows a toast; otherwise
 * it decrements month, sets the title and rebuilds the grid.
 */
package com.example.itoyokado.wintervacation;

import android.view.View;

import com.jalreza.frameworks.crashdownload.ToastUtils;

final class PrevMonthClickListener
  implements View.OnClickListener
{
  final WinterVacationView owner;

  PrevMonthClickListener(WinterVacationView owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.owner.month == 1) {
    	ToastUtils.showToast(this.owner.context, "活动日期为1月到2月");
    } else {
        WinterVacationView calendarView = this.owner;   
       calendarView.month -= 1;
       this.owner.monthTitle.setText("一月");
       this.owner.renderCalendar();
    }
  }  
}
