/*
 * Lists the languages as RecyclerView rows and keeps one row selected. Binding fills a row from
 * its LanguageItem and highlights it when its position equals selectedPosition. A tap moves that
 * position, copies it into the LanguageActivity, and rebinds the old and new rows so the highlight
 * follows. context, items and activity are public fields that must be set before the list is
 * shown.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.VALTAVO.Master.R;
import com.VALTAVO.Master.activity.LanguageActivity;
import com.bumptech.glide.Glide;

import java.util.List;

import model.LanguageItem;

/**
 * One row a language: its flag, loaded from the row's URL, and its name; a tap selects the row.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder>
{
    /**
     * A value of -1 means no row is selected yet, and select then has no old row to refresh.
     */
    public int selectedPosition;
    public Context context;
    public List items;
    public LanguageActivity activity;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = (LanguageItem) items.get(position);
        holder.name.setText(item.name);
        Glide.with(context).load(item.flagUrl).placeholder(context.getDrawable(R.drawable.flag_placeholder)).into(holder.flag);
        holder.itemView.setSelected(position == selectedPosition);
        // The position is read at click time rather than taken from binding, so a row that has
        // moved still selects itself. A row being removed gives NO_POSITION, which select ignores.
        holder.itemView.setOnClickListener(view -> select(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        activity.selectedPosition = position;
        if (previous != -1) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    public static class Holder extends RecyclerView.ViewHolder
    {
        final ImageView flag;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            name = itemView.findViewById(R.id.name);
        }
    }
}
