/*
 * Tracks one of four status values for an assistant window and reports it, with a sub-status from
 * the window view, to a single listener. The state is derived by priority: a current order gives
 * VALUE_3, a serving page gives VALUE_2, being online gives VALUE_1, and anything else gives
 * VALUE_0. It stays current through off and on callbacks from CarStatusManager and through
 * lifecycle callbacks for serving and waiting pages. Each change calls the listener with both
 * values, even if the value is unchanged.
 */
package com.didi.sdk.business.core.assistantwindow;

import android.app.Activity;
import android.os.Bundle;

import com.didi.sdk.business.api.ActivityLifecycleAdapter;
import com.didi.sdk.business.api.AppContextHolder;
import com.didi.sdk.business.api.PageTypeChecker;
import com.didi.sdk.business.api.serving.ServingManager;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowApi;
import com.didi.sdk.business.core.assistantwindow.view.AssistantWindowView;
import com.didi.sdk.business.core.carstatus.api.CarStatusManager;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AssistantWindowStatus implements OnlineStateBusinessServiceProvider.OnOffListener,
    OnlineStateBusinessServiceProvider.OnlineStateCallback {
  public interface StatusListener {
    @Retention(RetentionPolicy.RUNTIME)
    @interface StatusValue {
      int VALUE_0 = 0;
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
    }

    void onStatusChanged(@StatusListener.StatusValue int status, int subStatus);
  }

  @StatusListener.StatusValue
  private int currentState = StatusListener.StatusValue.VALUE_0;

  /**
   * Stays -1 until the window view reports a sub-state; it is sent along with every later state
   * change.
   */
  private int currentSubState = -1;
  private AssistantWindowView assistantWindow;
  private final StatusListener listener;

  /**
   * With a null listener, nothing is registered and no window view is created, so updateWindow
   * does nothing.
   */
  public AssistantWindowStatus(StatusListener listener) {
    this.listener = listener;
    if (listener != null) {
      // Runs before the listeners are registered, so the listener gets the initial state during
      // construction.
      refreshState();
      CarStatusManager.getInstance().addListener(this);

      registerActivityCallbacks();

      assistantWindow = new AssistantWindowView(subState -> {
        setSubState(subState);
      });
    }
  }

  @Override
  public void onStartOff(boolean success, Bundle extra) {
    // The success flag and extra are ignored, so starting off always moves to VALUE_1.
    setState(StatusListener.StatusValue.VALUE_1);
  }

  @Override
  public void onEndOff(boolean success, Bundle extra) {
    setState(StatusListener.StatusValue.VALUE_0);
  }

  @StatusListener.StatusValue
  public int getCurrentState() {
    return currentState;
  }

  /**
   * For example, with a current order and a serving page both open, the first check wins and the
   * state is VALUE_3, not VALUE_2.
   */
  public void refreshState() {
    if (ServingManager.getInstance().getOrderInfo().getCurrentOrder() != null) {
      setState(StatusListener.StatusValue.VALUE_3);
      return;
    }
    if (PageTypeChecker.getInstance().isServingPage(AppContextHolder.getInstance()
        .getCurrentActivity())) {
      setState(StatusListener.StatusValue.VALUE_2);
      return;
    }
    if (CarStatusManager.getInstance().isOnline()) {
      setState(StatusListener.StatusValue.VALUE_1);
      return;
    }
    setState(StatusListener.StatusValue.VALUE_0);
  }

  public void updateWindow(AssistantWindowApi.WindowStatusCallback callback) {
    if (assistantWindow != null) {
      assistantWindow.updateWindow(callback);
    }
  }

  private void setState(@StatusListener.StatusValue int status) {
    currentState = status;
    if (listener != null) {
      listener.onStatusChanged(currentState, currentSubState);
    }
  }

  private void setSubState(int subState) {
    currentSubState = subState;
    if (listener != null) {
      listener.onStatusChanged(currentState, currentSubState);
    }
  }

  private void registerActivityCallbacks() {
    AppContextHolder.getInstance().getApplication().registerActivityLifecycleCallbacks(
        new ActivityLifecycleAdapter() {
          @Override
          public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (PageTypeChecker.getInstance().isServingPage(activity)) {
              setState(StatusListener.StatusValue.VALUE_2);
            } else if (PageTypeChecker.getInstance().isWaitingPage(activity)) {
              setState(StatusListener.StatusValue.VALUE_3);
            }
          }

          @Override
          public void onActivityDestroyed(Activity activity) {
            // Closing a serving or waiting page derives the state again from scratch rather than
            // restoring an earlier value.
            if (PageTypeChecker.getInstance().isServingPage(activity)
                || PageTypeChecker.getInstance().isWaitingPage(activity)) {
              refreshState();
            }
          }
        });
  }

}
