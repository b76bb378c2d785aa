// Stands in for the obfuscated name A3.G0_2 of androidx.recyclerview.widget.RecyclerView.ViewHolder (a class, so
// Java view holders can extend it).
package A3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G0_2 extends RecyclerView.ViewHolder {
    public G0_2(View itemView) {
        super(itemView);
    }
}
