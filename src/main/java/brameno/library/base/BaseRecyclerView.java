package brameno.library.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over objects. Built either for a fragment or, with fragment left null, for an
 * activity. The list methods do not notify; callers call notifyDataSetChanged.
 */
public abstract class BaseRecyclerView<F extends Fragment, VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected List<T> objects = new ArrayList<>();
    protected F fragment;
    protected Context context;
    protected FragmentActivity activity;

    public BaseRecyclerView(F fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.activity = fragment.getActivity();
    }

    public BaseRecyclerView(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * Replaces the items with a copy of the given list.
     */
    public void setObjects(List<T> objects) {
        this.objects.clear();
        this.objects.addAll(objects);
    }

    public List<T> getObjects() {
        return objects;
    }

    public void addItem(T item) {
        objects.add(item);
    }

    public void addItems(List<T> items) {
        objects.addAll(items);
    }

    public void clear() {
        objects.clear();
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
