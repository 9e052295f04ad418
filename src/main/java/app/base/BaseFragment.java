package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.synovia.base.App;

import app.common.Finishable;
import com.yanzhenjie.kalle.Kalle;

public abstract class BaseFragment extends Fragment implements Finishable {
    public BaseActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity. hostActivity is null before
        // this point and again after onDetach.
        hostActivity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public void onDestroy() {
        //取消网络请求
        Kalle.cancel(this);
        super.onDestroy();
    }

    @Override
    public void finishActivity() {
        // getActivity is null once the fragment is detached, and then nothing is finished.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 获取宿主activity
     *
     * @return 宿主activity
     */
    public BaseActivity getHostActivity() {
        // Returns null before onAttach and after onDetach.
        return hostActivity;
    }

    /**
     * 创建指定fragment
     *
     * @param clazz fragment class
     * @return 实现的fragment
     */
    public static <T extends BaseFragment> T createFragment(final Class<T> clazz) {
        // Passes a null bundle, so the fragment gets no arguments. Fragment.instantiate needs a
        // public no-argument constructor on clazz.
        return createFragmentWithArgs(clazz, null);
    }

    /**
     * 创建指定fragment（带参数）
     *
     * @param clazz  fragment class
     * @param bundle 参数
     * @return 实现的fragment
     */
    public static <T extends BaseFragment> T createFragmentWithArgs(final Class<T> clazz, Bundle bundle) {
        //按类名实例化并返回该类的对象
        return (T) Fragment.instantiate(App.getContext(), clazz.getName(), bundle);
    }

    /**
     * Hands the fragment a view of its host (the relation tab's button); fragments that use one
     * keep it.
     */
    public void setRootView(View rootView) {
    }
}
