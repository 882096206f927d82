// Stand-in for androidx.recyclerview.widget.RecyclerView: the project only uses its ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public class RecyclerView {

    /** Holds one list item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            // A null view is accepted here, whereas the library throws IllegalArgumentException.
            this.itemView = itemView;
        }
    }
}
