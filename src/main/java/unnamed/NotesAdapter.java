/*
 * Lists strings in a RecyclerView, one inflated item_service_note row per string, with the text
 * set on the row's noteText at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;

import java.util.ArrayList;
import java.util.List;

/** The notes of a service (the service detail), one line each. */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {

    public List<String> items = new ArrayList<>();

    /**
     * Keeps the passed list itself rather than a copy and redraws every row; a null list would
     * make getItemCount throw.
     */
    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemServiceNoteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_service_note, parent, false);
        return new NoteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        holder.binding.noteText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's binding so that binding a position reuses its views instead of looking them
     * up again.
     */
    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public final ItemServiceNoteBinding binding;

        public NoteViewHolder(ItemServiceNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
