package app.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Both methods of AdapterView.OnItemSelectedListener are empty, so selection events are ignored
 * unless a subclass overrides one.
 */
public class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
