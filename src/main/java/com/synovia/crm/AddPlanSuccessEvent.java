package com.synovia.crm;

/**
 * 拜访计划添加成功事件，工作日志填写页收到后重新加载当日详情。
 */
public class AddPlanSuccessEvent {
}
