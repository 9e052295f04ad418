package app.phrase.view;

/**
 * 编辑话术名称的回调接口
 */
public interface PhraseNameListener {

    /**
     * 保存名称
     *
     * @param name 名称
     */
    void save(String name);
}
