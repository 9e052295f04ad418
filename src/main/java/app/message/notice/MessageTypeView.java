/*
 * View contract that supplies the message type values and looks up a type's position.
 */
package app.message.notice;

import com.synovia.mvp.BaseView;

public interface MessageTypeView extends BaseView {

    // 获取类型
    String[] getTypes();

    // 查找消息类型的索引
    int indexOfType(String value);
}
