package com.bridetra.push;

/*******************************************************************************
 * Description: 继承com.igexin.sdk.PushService的推送服务
 *******************************************************************************/
public class PushService extends com.igexin.sdk.PushService {
}
