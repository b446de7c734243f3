package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved keywords, newest first, one text row each. gson turns the list into the JSON that
 * is stored; listener hears the count.
 */
public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.ViewHolder> {
    public final List<String> items = new ArrayList<>();
    public final Gson gson = new Gson();
    public final OnChangeListener listener;

    public KeywordAdapter(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Told how many keywords the list holds after a change.
     */
    public interface OnChangeListener {
        void onKeywordCount(int count);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(24, 12, 24, 12);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One keyword row.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
