package com.synovia.crm.ddshare;

import android.app.Activity;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

import org.greenrobot.eventbus.EventBus;

import app.config.EnvConfig;
import app.config.UserSession;
import app.entity.TextHolder;

/**
 * DingTalk answers here. A confirmed authorisation hands the tool's route that the session keeps
 * (set by StoreAuthHelper.sendDingTalkAuth) to the launcher, which opens the store picker for it.
 */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DDShareApiFactory.createDDShareApi(this, EnvConfig.getDingTalkAppId(), false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == SendAuth.Req.TYPE && resp.mErrCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new TextHolder(UserSession.getInstance().getToken()));
        }
    }
}
