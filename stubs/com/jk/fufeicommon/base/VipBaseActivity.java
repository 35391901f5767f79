// Stand-in for the maker's library's VIP screen base: pay() goes to the billing stand-in, which
// answers unpaid unless a test's own call has set FufeiCommonBilling.acceptPayments. See README.
package com.jk.fufeicommon.base;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jk.fufeicommon.bean.FufeiCommonPlanBean;
import com.jk.fufeicommon.event.FufeiCommonEventMessage;
import com.jk.fufeicommon.event.FufeiCommonEventbusCode;
import com.jk.fufeicommon.utils.FufeiCommonBilling;
import com.jk.fufeicommon.utils.FufeiCommonToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public abstract class VipBaseActivity extends AppCompatActivity {
    private WebView webview;

    protected abstract void init();

    protected abstract int setPayTypeCode();

    protected abstract int setContentViewId();

    protected abstract int setPaySuccessDialogType();

    protected abstract void paySuccess();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setContentViewId() != 0) {
            setContentView(setContentViewId());
        }
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public WebView getWebview() {
        return webview;
    }

    public void setWebview(WebView webview) {
        this.webview = webview;
    }

    public void setMAgency(String type) {
    }

    /** The stand-in shows no pay dialog, so there is none to close. */
    public void closeDialogSafety() {
    }

    public void pay(FufeiCommonPlanBean.PlanData plan) {
        if (!FufeiCommonBilling.pay(this, plan)) {
            FufeiCommonToastUtil.toast(this, "支付未完成");
            return;
        }
        EventBus.getDefault().post(new FufeiCommonEventMessage<>(FufeiCommonEventbusCode.PAY_SUCCESS, plan));
        paySuccess();
    }
}
