/*
 * Declares callbacks for a view being attached, detached, selected, pressed and released.
 */
package co.cysavan.awair.widget;

import android.view.View;

public interface ViewActionListener {

    void onViewAttached(View v);

    void onViewDetached(View v);

    void onViewSelected(View v);

    void onViewPressed(View v);

    void onViewReleased(View v);
}
