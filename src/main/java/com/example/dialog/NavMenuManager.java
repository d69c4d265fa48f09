/*
 * Process-wide singleton that drives the bottom navigation bar: it shows a cached popup sub-menu
 * above a tab and routes a chosen item name to the matching activity. Callers must assign the
 * public activity, application and currentClass fields first; navigateTo does nothing while
 * application is null. Every start in navigateTo is preceded by application.finishActivities(),
 * and every item except "找到伊藤" is skipped when currentClass already is its target. Items that need
 * a user id show a three-button AlertDialog when SettingsStore holds an empty id. The listeners
 * shown here save the item name with setLoginGoto before opening login or register.
 */
package com.example.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.data.SettingsStore;
import com.example.itoyokado.AboutActivity;
import com.example.itoyokado.CouponsListActivity;
import com.example.itoyokado.FateActivity;
import com.example.itoyokado.FindMeActivity;
import com.example.itoyokado.GameIndexActivity;
import com.example.itoyokado.HappyCardLoginActivity;
import com.example.itoyokado.IndexActivity;
import com.example.itoyokado.InfoSourceActivity;
import com.example.itoyokado.JcWorldCupListActivity;
import com.example.itoyokado.MeIndexActivity;
import com.example.itoyokado.NewYearActivity;
import com.example.itoyokado.R;
import com.example.itoyokado.RecommendActivity;
import com.example.itoyokado.ScratchCardActivity;
import com.example.itoyokado.SignInActivity;
import com.example.itoyokado.SupermarketActivity;
import com.example.itoyokado.ToolBarSubMenuView;
import com.example.itoyokado.ValentineDayActivity;
import com.example.itoyokado.WinterVacationActivity;
import com.jalreza.frameworks.bases.ApplicationEx;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.ArrayList;

public final class NavMenuManager {
  /**
   * Created lazily by getInstance and set back to null by clear, so the next getInstance after
   * clear builds a fresh manager with an empty cache and unset fields.
   */
  private static NavMenuManager instance;
  /**
   * At most one popup is held at a time; showSubMenu and dismissPopup dismiss it and null it
   * before anything replaces it.
   */
  public PopupWindow popupWindow;

  private String menuJson = "";

  /**
   * Name of the item whose sub menu showSubMenu last opened; dismissPopup resets it to the empty
   * string.
   */
  public String currentMenu = "";
  public String lastMenu = "";
  private ToolBarSubMenuView subMenuView;
  /**
   * Each entry is a two-element list holding the item name at index 0 and its ToolBarSubMenuView
   * at index 1. This lets each item's view be built once and reused.
   */
  private ArrayList subMenuCache = new ArrayList();
  /**
   * Assigned by the caller; highlightTab dereferences all five tab buttons, so each must be set
   * before it runs.
   */
  public Button newsTab;
  public Button supermarketTab;
  public Button serviceTab;
  public Button meTab;
  public Button moreTab;

  /**
   * Used as the Context for every prompt dialog and as the source activity for every start.
   */
  public Activity activity;
  public Handler handler;
  /**
   * navigateTo calls finishActivities on this object before starting any activity.
   */
  public ApplicationEx application;

  /**
   * Class of the activity on screen. Each branch of navigateTo except "找到伊藤" compares it to its
   * target, so it must be non-null when such a branch runs.
   */
  public Class currentClass;

  /**
   * Returns the shared instance, building it on the first call or after clear.
   */
  public static NavMenuManager getInstance() {
    if (instance == null)
      instance = new NavMenuManager();
    return instance;
  }

  private NavMenuManager() {
    menuJson = " {\"menu\": [{\"name\":\"资讯\",\"list\":\"[\"a\"]\"}, ]}\"";
  }

  /**
   * Only "资讯" is handled. It sets the news tab to bar_zx_d and the other four tabs to their _n
   * drawables; any other name leaves every background unchanged.
   */
  private void highlightTab(String itemName) {
    if (itemName.equals("资讯")) {
      this.newsTab.setBackgroundResource(R.drawable.bar_zx_d);
      this.supermarketTab.setBackgroundResource(R.drawable.bar_wc_n);
      this.serviceTab.setBackgroundResource(R.drawable.bar_fw_n);
      this.meTab.setBackgroundResource(R.drawable.bar_me_n);
      this.moreTab.setBackgroundResource(R.drawable.bar_gd_n);
    } 
  }

  /**
   * Sets currentMenu, finds or builds the view for itemName, and replaces any existing popup with
   * a new one holding that view. The popup is shown only for "服务" and "更多"; for other names it is
   * built but never shown.
   */
  public final void showSubMenu(String itemName, Context context, View itemView,
      LinearLayout menuView) {
    // Cleared first so that the null check below tells whether the cache held a view for this
    // item.
    subMenuView = null;
    this.currentMenu = itemName;

    // Reuse the sub menu view already built for this item, if any
    for (int i = 0; i < this.subMenuCache.size(); i++) {
      // The entries are untyped lists, so these casts depend on the layout added below.
      ArrayList localArrayList = (ArrayList) this.subMenuCache.get(i);
      if (localArrayList.get(0).toString().equals(itemName)) {
        this.subMenuView = ((ToolBarSubMenuView) localArrayList.get(1));
        break;
      }
    }

    if (this.subMenuView == null) {
      this.subMenuView = new ToolBarSubMenuView(context, null);
      ArrayList localArrayList = new ArrayList();
      localArrayList.add(itemName);
      localArrayList.add(this.subMenuView);
      this.subMenuCache.add(localArrayList);
      // updateMenu runs only when a view is first built, so a cached view keeps its first
      // contents. Names other than these two get no updateMenu call.
      if (itemName.equals("服务"))
        this.subMenuView.updateMenu(itemName, "中");
      else if (itemName.equals("更多"))
        this.subMenuView.updateMenu(itemName, "右");
    }
    context.getSystemService("layout_inflater");
    
    // A failed dismiss is ignored so that a stale window cannot stop the new popup from being
    // built.
    if (this.popupWindow != null) {
      try {
        this.popupWindow.dismiss();
      } catch(Exception e) {
        
      }
      this.popupWindow = null;
    }
    // A new PopupWindow is created on every call, even when the same item is reopened.
    this.popupWindow = new PopupWindow(this.subMenuView);
    // One third of the stored width, e.g. 720 gives 240. A height of -2 is WRAP_CONTENT.
    this.popupWindow.setWidth(SettingsStore.getWidth() / 3);
    this.popupWindow.setHeight(-2);
    this.popupWindow.setOnDismissListener(new PopupDismissListener(
        this));
    // The popup is not focusable but is outside-touchable, with a background drawable set, so a
    // touch outside the popup can close it.
    this.popupWindow.setFocusable(false);
    this.popupWindow.setOutsideTouchable(true);
    this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
    context.getSystemService("window");
    // getLocationOnScreen fills this with the anchor's screen x and y; only x is read.
    int[] source = new int[2];
    if (itemName.equals("服务")) {
      itemView.getLocationOnScreen(source);
      int startX = source[0];
      try {
        // Gravity 83 is BOTTOM|LEFT. The x value centres the popup over the tab: for tab x 300,
        // tab width 120 and popup width 240, x = 300 - 120 + 60 = 240. Passing the menu height as
        // y lifts the popup above the bar. A failure to show is ignored, leaving the popup hidden.
        this.popupWindow.showAtLocation(itemView, 83, startX
                - this.popupWindow.getWidth() / 2 + itemView.getWidth() / 2,
                menuView.getHeight());
      } catch (Exception e) {

      }
    } else if (itemName.equals("更多")) {
      int yPos = 0;
      try {
        // Gravity 85 is BOTTOM|RIGHT, which places the popup 10 px from the right edge and just
        // above the menu bar.
        this.popupWindow.showAtLocation(itemView, 85, 10, yPos
                + menuView.getHeight());
      } catch (Exception e) {

      }
    }
  }

	/**
	 * Dispatches on itemName; names with no branch do nothing. type is read only by the 寒假专题,
	 * 独立游戏, 刮刮乐, 元旦 and 消耗积分活动 branches. These save it with setGglId before a prompt, or pass it
	 * as "id" in the Bundle of a start.
	 */
	public final void navigateTo(String itemName, String type) {
    Log.e("application", application + "");
    Log.e("bs", (itemName) + "");
    Log.e("nowClass", currentClass + "");
    // Returning here means no branch ever dereferences a null application, and the prompt
    // listeners can rely on it too.
    if (application == null) {
      return;
    }
    if (itemName.equals("资讯")) {
      // "资讯" is the only start that passes true; the other starts pass false or a Bundle with 200.
      if (!currentClass.equals(IndexActivity.class)) {
        application.finishActivities();
        ActivityStackManager.startActivity(activity,
            IndexActivity.class, Boolean.valueOf(true));
      }
    } else if (itemName.equals("网超")) {
      if (!currentClass.equals(SupermarketActivity.class)) {
        application.finishActivities();
        ActivityStackManager.startActivity(activity,
            SupermarketActivity.class, Boolean.valueOf(false));
      }
    } else if (itemName.equals("签到")) {
      if (!currentClass.equals(SignInActivity.class)) {
        // An empty stored user id counts as logged out. The prompt's buttons decide what happens
        // next, and nothing is started here.
        if (SettingsStore.getUserId().equals("")) {
          new AlertDialog.Builder(activity)
              .setTitle("提示!")
              .setMessage("登录了才能签到喔...")
              .setPositiveButton("取消", new SignInCancelListener(
                  this))
              .setNeutralButton("注册", new SignInRegisterListener(
                  this))
              .setNegativeButton("登录", new SignInLoginClick(this)).show();
        } else {
          application.finishActivities();
          ActivityStackManager.startActivity(activity,
              SignInActivity.class, Boolean.valueOf(false));
        }
      }
    } else if (itemName.equals("寒假专题")) {// 冬天
			if (!currentClass.equals(WinterVacationActivity.class)) {
				if (SettingsStore.getUserId().equals("")) {
					// The type is saved before the prompt, because the logged-out path builds no
					// Bundle to carry it.
					SettingsStore.setGglId(type);
					new AlertDialog.Builder(activity)
							.setTitle("提示!")
							.setMessage("登录了才能签到喔...")
							.setPositiveButton("取消", new CancelClick(this))
							.setNeutralButton("注册",
									new WinterRegisterClick(this))
							.setNegativeButton("登录", new WinterLoginClick(this))
							.show();
				} else {
					// A logged-in start puts type under "id" and passes 200 with the Bundle,
					// unlike the plain Boolean starts.
					Bundle bundle = new Bundle();
					bundle.putString("id", type);
					application.finishActivities();
					ActivityStackManager.startActivity(activity,
							WinterVacationActivity.class, bundle, 200);
				}
			}
		} else if (itemName.equals("独立游戏")) {
			if (!currentClass.equals(GameIndexActivity.class)) {
				if (SettingsStore.getUserId().equals("")) {
					// Same save-then-prompt pattern as 寒假专题, with the prompt's listeners taken
					// from the Indie classes.
					SettingsStore.setGglId(type);
					new AlertDialog.Builder(activity)
							.setTitle("提示!")
							.setMessage("登录了才能玩儿喔...")
							.setPositiveButton("取消", new CloseClick(this))
							.setNeutralButton("注册",
									new IndieRegisterClick(this))
							.setNegativeButton("登录", new IndieLoginClick(this))
							.show();
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("id", type);
					application.finishActivities();
					ActivityStackManager.startActivity(activity,
							GameIndexActivity.class, bundle, 200);
				}
			}

		} else if (itemName.equals("找到伊藤")) {
			// This item has no currentClass check, so it finishes and restarts FindMeActivity even
			// when it is already showing.
			application.finishActivities();
			ActivityStackManager.startActivity(activity, FindMeActivity.class,
					Boolean.valueOf(false));
		} else if (itemName.equals("刮刮乐")) {
			if (!currentClass.equals(ScratchCardActivity.class)) {
				if (SettingsStore.getUserId().equals("")) {
					// The type is kept for later, and the ScratchCard login and register listeners
					// record "刮刮乐" before opening their screens.
					SettingsStore.setGglId(type);
					new AlertDialog.Builder(activity)
							.setTitle("提示!")
							.setMessage("登录了才玩儿刮刮乐喔...")
							.setPositiveButton("取消",
									new ScratchCardCancelListener(
											this))
							.setNeutralButton("注册",
									new ScratchCardRegisterListener(
											this))
							.setNegativeButton("登录",
									new ScratchCardLoginListener(
											this)).show();
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("id", type);
					application.finishActivities();
					ActivityStackManager.startActivity(activity,
							ScratchCardActivity.class, bundle, 200);
				}
			}
		} else if (itemName.equals("元旦")) {
			if (!currentClass.equals(NewYearActivity.class)) {
				if (SettingsStore.getUserId().equals("")) {
					// For "元旦", the NewYear listeners record "元旦" when login or register is
					// chosen.
					SettingsStore.setGglId(type);
					new AlertDialog.Builder(activity)
							.setTitle("提示!")
							.setMessage("登录了才玩儿喔...")
							.setPositiveButton("取消",
									new NewYearCancelListener(
											this))
							.setNeutralButton("注册",
									new NewYearRegisterListener(
											this))
							.setNegativeButton("登录",
									new NewYearLoginListener(
											this)).show();
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("id", type);
					application.finishActivities();
					ActivityStackManager.startActivity(activity,
							NewYearActivity.class, bundle, 200);
				}
			}
		} else if (itemName.equals("消耗积分活动")) {
			if (!currentClass.equals(ValentineDayActivity.class)) {
				if (SettingsStore.getUserId().equals("")) {
					// For "消耗积分活动", the Valentine listeners record that exact name, and the
					// logged-in start goes to ValentineDayActivity.
					SettingsStore.setGglId(type);
					new AlertDialog.Builder(activity)
							.setTitle("提示!")
							.setMessage("登录了才玩儿喔...")
							.setPositiveButton("取消",
									new ValentineCancelListener(
											this))
							.setNeutralButton("注册",
									new ValentineRegisterListener(
											this))
							.setNegativeButton("登录",
									new ValentineLoginListener(this)).show();
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("id", type);
					application.finishActivities();
					ActivityStackManager.startActivity(activity,
							ValentineDayActivity.class, bundle, 200);
				}
			}
		}
    else if (itemName.equals("竞猜")) {
			if (!currentClass.equals(JcWorldCupListActivity.class)) {
				// On a logged-out "竞猜", the Guess listeners both record "竞猜" before finishing
				// activities and opening login or register.
				if (SettingsStore.getUserId().equals("")) {
					new AlertDialog.Builder(activity).setTitle("提示!")
							.setMessage("登录了才能竞猜喔...")
							.setPositiveButton("取消", new GuessCancelListener(this))
							.setNeutralButton("注册", new GuessRegisterListener(this))
							.setNegativeButton("登录", new GuessLoginListener(this))
							.show();
				} else {
					application.finishActivities();
					ActivityStackManager.startActivity(activity,
							JcWorldCupListActivity.class, Boolean.valueOf(false));
				}
			}
		}
    else if (itemName.equals("me")) {
      if (!currentClass.equals(MeIndexActivity.class)) {
        // The "me" prompt's login and register buttons record "me" through the Me listeners.
        if (SettingsStore.getUserId().equals("")) {
          new AlertDialog.Builder(activity)
              .setTitle("提示!")
              .setMessage("登录之后才会有个人信息,所以请先登录吧....")
              .setPositiveButton("取消", new MeCancelListener(this))
              .setNeutralButton("注册", new MeRegisterListener(this))
              .setNegativeButton("登录", new MeLoginListener(this)).show();
        } else {
          application.finishActivities();
          ActivityStackManager.startActivity(activity,
              MeIndexActivity.class, Boolean.valueOf(false));
        }
      }
    } else if (itemName.equals("为您推荐")) {
      if (!currentClass.equals(RecommendActivity.class)) {
        application.finishActivities();
        ActivityStackManager.startActivity(activity,
            RecommendActivity.class, Boolean.valueOf(false));
      }
    } else if (itemName.equals("优惠券")) {
      if (!currentClass.equals(CouponsListActivity.class)) {
        // Cancel on the coupons prompt only closes it; its other buttons use CouponClickListener
        // and LoginRedirectListener.
        if (SettingsStore.getUserId().equals("")) {
          new AlertDialog.Builder(activity)
              .setTitle("提示!")
              .setMessage("登录之后才能使用优惠券喔....")
              .setPositiveButton("取消",
                  new CouponsCancelListener(this))
              .setNeutralButton("注册", new CouponClickListener(this))
              .setNegativeButton("登录", new LoginRedirectListener(this)).show();
        } else {
          application.finishActivities();
          ActivityStackManager.startActivity(activity,
              CouponsListActivity.class, Boolean.valueOf(false));
        }
      }
    } else if (itemName.equals("竞猜")) {
      if (!currentClass.equals(JcWorldCupListActivity.class)) {
        if (SettingsStore.getUserId().equals("")) {
          new AlertDialog.Builder(activity)
              .setTitle("提示!")
              .setMessage("登录之后才能竞猜喔....")
              .setPositiveButton("取消", new NoOpClickListener(this))
              .setNeutralButton("注册", new GuessRegisterClick(this))
              .setNegativeButton("登录", new GuessLoginClick(this)).show();
        } else {
          application.finishActivities();
          ActivityStackManager.startActivity(activity,
              JcWorldCupListActivity.class, Boolean.valueOf(false));
        }
      }
    } else if (itemName.equals("食品朔源")) {
      if (!currentClass.equals(InfoSourceActivity.class)) {
        application.finishActivities();
        ActivityStackManager.startActivity(activity,
            InfoSourceActivity.class, Boolean.valueOf(false));
      }
    } else if (itemName.equals("Happy卡查询")) {
      if (!currentClass.equals(HappyCardLoginActivity.class)) {
        application.finishActivities();
        ActivityStackManager.startActivity(activity,
            HappyCardLoginActivity.class, Boolean.valueOf(false));
      }
    } else if (itemName.equals("关于APP")) {
      if (!currentClass.equals(AboutActivity.class)) {
        application.finishActivities();
        ActivityStackManager.startActivity(activity,
            AboutActivity.class, Boolean.valueOf(false));
      }
    } else if (itemName.equals("前世有缘")) {
      if (!currentClass.equals(FateActivity.class)) {
        if (SettingsStore.getUserId().equals("")) {
          new AlertDialog.Builder(activity)
              .setTitle("提示!")
              .setMessage("登录了才能测试前世有缘喔...")
              .setPositiveButton("取消", new DismissClick(this))
              .setNeutralButton("注册", new FateRegisterClick(this))
              .setNegativeButton("登录", new FateLoginClick(this)).show();
        } else {
          application.finishActivities();
          ActivityStackManager.startActivity(activity,
              FateActivity.class, Boolean.valueOf(false));
        }
      }
    }
  }

  /**
   * Drops the sub menu cache and the singleton reference. The next getInstance returns a new
   * manager whose public fields must be assigned again.
   */
  public final void clear() {
    if (subMenuCache != null)
      this.subMenuCache = null;
    instance = null;
  }

  /**
   * Dismisses the popup the same way showSubMenu does, ignoring errors, and also resets
   * currentMenu so no item counts as open.
   */
  public final void dismissPopup() {
    if (this.popupWindow != null) {
      try {
        this.popupWindow.dismiss();
      } catch(Exception e) {
        
      }
      this.popupWindow = null;
    }
    this.currentMenu = "";
  }

  /**
   * Returns false when no popup exists, and otherwise the window's own isShowing. A popup built
   * for an item other than "服务" or "更多" therefore reports false.
   */
  public final Boolean isPopupShowing() {
    Boolean isShowing = false;
    if (this.popupWindow != null)
      isShowing = this.popupWindow.isShowing();
    return isShowing;
  }
}
