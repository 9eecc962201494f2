/*
 * Backs a RecyclerView with a synchronized item list plus an optional header and footer, each
 * wrapped in a CustomRelativeWrapper. An adapter position maps to a list index by subtracting one
 * when a header is set, and the footer takes the last position. Subclasses supply row holders
 * through createViewHolder and bind them in hold. List mutators change the list, then send a
 * matching range notification, or a full refresh when stable ids are on. Attaching installs the
 * layout manager, animator, a header-parallax scroll listener and a decoration that forwards to
 * overridable hooks.
 */
package com.welrovik.basecomponents.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseRecycleViewHolder> {
    public static final String TAG ="logd";

    private Context context;
    /**
     * Indices here exclude the header. synchronizedList locks each single call, but not sequences
     * such as indexOf then remove.
     */
    protected List<T> originalItems = Collections.synchronizedList(new ArrayList<T>());
    protected int layoutID;
    private static final int NORMAL_VIEW = 0;
    private static final int FOOTER_VIEW = 1;
    private static final int HEADER_VIEW = 2;

    /**
     * A non-null wrapper adds one position to getItemCount.
     */
    private CustomRelativeWrapper footer = null;
    private CustomRelativeWrapper header = null;
    private boolean useHeaderParallax = false;

    /**
     * A single instance, so detach removes exactly the decoration that attach added.
     */
    private SpaceItemDecor decor = new SpaceItemDecor();

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (header != null && useHeaderParallax) {
                // This is the total vertical scroll so far, not this event's dy.
                int scrollOffset = recyclerView.computeVerticalScrollOffset();
                translateHeader(scrollOffset);
            }

        }
    };

    /**
     * Forwards decoration callbacks to the adapter's overridable getItemOffsets and onDrawOver, so
     * subclasses add spacing or overlays without their own decoration.
     */
    private class SpaceItemDecor extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            BaseAdapter.this.getItemOffsets(outRect, view, parent, state);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            BaseAdapter.this.onDrawOver(c, parent, state);

        }
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    }

    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    public abstract class BaseRecycleViewHolder<T> extends RecyclerView.ViewHolder {
        public abstract void hold(T item, int position);

        public BaseRecycleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends BaseRecycleViewHolder<T> {

        @Override
        public void hold(T item, int position) {

        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends BaseRecycleViewHolder<T> {

        @Override
        public void hold(T item, int position) {

        }

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClicked(T instance, int index, View v);
        void onItemLongClicked(T instance, int index, View v);
    }

    protected OnItemClickListener<T> onItemClickListener;

    /**
     * Constructors without layoutID leave it 0, which onCreateViewHolder passes to inflate. Lists
     * passed in are copied into originalItems.
     */
    public BaseAdapter(int layoutID, Context context) {
        this.context = context;
        this.layoutID = layoutID;
    }

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public BaseAdapter(List<T> originalItems, int layoutID, Context context) {
        this.context = context;
        this.originalItems.addAll(originalItems);
        this.layoutID = layoutID;
    }

    public BaseAdapter(List<T> originalItems, Context context) {
        this.context = context;
        this.originalItems.addAll(originalItems);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(getAnimation());
        recyclerView.setLayoutManager(getLayoutManager(recyclerView.getContext()));
        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.addItemDecoration(decor);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.removeItemDecoration(decor);
    }

    /**
     * The header moves at half the scroll speed: an offset of 300 gives translationY 150 and a
     * clip offset of 150. It is only called from the scroll listener once a header is set.
     */
    public void translateHeader(float scrollOffset) {
        float value = scrollOffset / 2;
        this.header.setTranslationY(value);
        this.header.setClipY(Math.round(value));

    }

    protected RecyclerView.LayoutManager getLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }

    protected RecyclerView.ItemAnimator getAnimation() {
        return new DefaultItemAnimator();
    }

    protected abstract BaseRecycleViewHolder<T> createViewHolder(View view);

    /**
     * With 3 items, a header and a footer, getItemCount is 5: position 0 is HEADER_VIEW, positions
     * 1 to 3 are NORMAL_VIEW and position 4 is FOOTER_VIEW. The header check runs last, so it wins
     * at position 0.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = NORMAL_VIEW;

        if (position == getItemCount() - 1 && footer != null) {
            viewType = FOOTER_VIEW;
        }
        // Applies only without a header and below the list size, so it never overwrites the
        // footer, whose position then equals the list size.
        if (position < originalItems.size() + (header == null ? 0 :1) && header == null) {
            viewType = NORMAL_VIEW;
        }
        if (position == 0 && header != null) {
            viewType = HEADER_VIEW;
        }

        return viewType;
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder viewHolder;
        switch (viewType) {
            case FOOTER_VIEW:
                viewHolder = getFooterViewHolder(footer);
                break;
            case HEADER_VIEW:
                viewHolder = getHeaderViewHolder(header);
                break;
            default:
            {
                View view = LayoutInflater.from(getContext()).inflate(layoutID,parent,false);
                viewHolder = createViewHolder(view);
            }

        }
        return viewHolder;
    }

    public HeaderViewHolder getHeaderViewHolder(View header) {
      return new HeaderViewHolder(header);
    }

    public FooterViewHolder getFooterViewHolder(View footer) {
        return new FooterViewHolder(footer);
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        if (viewType == FOOTER_VIEW || viewType == HEADER_VIEW) {
            return;
        }
        final int index = position - (header == null ? 0 : 1);
        final  T instance = originalItems.get(index);
        holder.hold(instance, index);

        holder.itemView.setOnClickListener(v -> {
            // Any Throwable from the listener is printed and swallowed.
            try {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(instance, index, v);
                }
            } catch (Throwable e) {e.printStackTrace();}
        });

        holder.itemView.setOnLongClickListener(v -> {
            try {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClicked(instance, index, v);
                }
            } catch (Throwable e) {e.printStackTrace();}
            // Returning false leaves the long press unconsumed.
            return false;
        });

    }

    @Override
    public int getItemCount() {
        int count = originalItems.size();
        if (footer != null) {
            count++;
        }
        if (header != null) {
            count++;
        }

        return count;
    }

    /**
     * The first equal item's list index, without the header offset, or -1.
     */
    public int getItemPosition(T instance) {
        return originalItems.indexOf(instance);
    }

    /**
     * Each mutator adds one for the header before notifying and uses notifyDataSetChanged when
     * hasStableIds is true. With a header and 4 items after this add, position 4 is notified.
     */
    public void add(T instance) {
        originalItems.add(instance);
        if (!hasStableIds())
            notifyItemInserted(originalItems.size() - 1 + (header != null ? 1 :0));
        else
            notifyDataSetChanged();
    }

    public void notifyItemChanged(T instance) {
        int index =  getItemPosition(instance);
        if (index > -1 && index < originalItems.size()) {
            if (!hasStableIds())
                notifyItemChanged(index + (header != null ? 1 :0));
            else
                notifyDataSetChanged();
        }

    }

    /**
     * Only sends a removal notice; the list is unchanged. An item that isn't in the list gives
     * index -1, and nothing is sent.
     */
    public void notifyItemRemoved(T instance) {
        int index =  getItemPosition(instance);
        if (index > -1 && index < originalItems.size()) {
            if (!hasStableIds())
                notifyItemRemoved(index + (header != null ? 1 :0));
            else
                notifyDataSetChanged();
        }

    }

    /**
     * position is a list index. An index outside 0..size makes List.add throw
     * IndexOutOfBoundsException.
     */
    public void add(T instance, int position) {
        if (instance == null) return;
        originalItems.add(position, instance);
        if (!hasStableIds())
            notifyItemInserted(position + (header != null ? 1 :0));
        else
            notifyDataSetChanged();
    }

    /**
     * The new range starts at the old size plus the header; a null list is ignored.
     */
    public void addAll(List<T> originalItems) {
        if(originalItems == null) return;
        int start = this.originalItems.size();
        this.originalItems.addAll(originalItems);
        if (!hasStableIds())
            notifyItemRangeInserted(start + (header != null ? 1 :0), originalItems
                    .size());
        else
            notifyDataSetChanged();
    }

    public void addAll(List<T> originalItems, int position) {
        if(originalItems == null) return;
        this.originalItems.addAll(position, originalItems);
        if (!hasStableIds())
            notifyItemRangeInserted(position + (header != null ? 1 :0), originalItems
                    .size());
        else
            notifyDataSetChanged();
    }

    /**
     * The old size is read before clearing, so the removed range matches what the RecyclerView
     * holds.
     */
    public void clearAndAdd(List<T> originalItems) {
        int removed = this.originalItems.size();
        this.originalItems.clear();
        this.originalItems.addAll(originalItems);
        if (!hasStableIds()) {
            notifyItemRangeRemoved(header != null ? 1 :0, removed);
            notifyItemRangeInserted(header != null ? 1 :0, originalItems
                    .size());
        } else
            notifyDataSetChanged();
    }

    /**
     * The count is read before the list is emptied.
     */
    public void clear() {
        if (!hasStableIds())
            notifyItemRangeRemoved(header != null ? 1 :0, originalItems.size());
        else
            notifyDataSetChanged();
        originalItems.clear();
    }

    /**
     * The index is taken before removal. Only the first equal item goes, and nothing is notified
     * if none matched.
     */
    public void remove(T instance) {
        if (instance == null) return;
        int index = originalItems.indexOf(instance);
        boolean isOk = originalItems.remove(instance);
        if (isOk && !hasStableIds())
            notifyItemRemoved(index + (header != null ? 1 :0));
        else if (isOk)
            notifyDataSetChanged();
        Log.d(TAG, "Item: " + instance + "\nindex is: " + index + "\nis removed: "+isOk);
    }

    /**
     * Takes an adapter position and returns null for the header, the footer or any out-of-range
     * position.
     */
    public T getItem(int pos) {
        int i = pos - (header != null ? 1 :0);
        if(i < 0 || i >= originalItems.size()) return null;
       return originalItems.get(i);
    }

    /**
     * toPosition is a list index counted after the removal. An item not in the list is just
     * inserted, and two notifications are sent rather than a move.
     */
    public void swap(T instance, int toPosition) {
        if (instance == null) return;
        remove(instance);
        add(instance,toPosition);

    }
    /**
     * The live backing list; changes made through it send no notifications.
     */
    public List<T> getAll() {
        return originalItems;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return originalItems.get(position - (header != null ? 1 :0)).toString().hashCode();
    }

    /**
     * No notification is sent.
     */
    public void removeFooter() {
        footer = null;
    }

    public void setFooter(View footer) {
        this.footer = new CustomRelativeWrapper(footer.getContext(), false);
        this.footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.footer.addView(footer, layoutParams);
    }

    public boolean hasFooter(){
        return footer != null;
    }

    public boolean hasHeader() {
        return header != null;
    }

    public void setHeader(View header) {
        setHeader(header, false);
    }

    /**
     * A view can't have two parents, so it is detached first, and any failure is ignored. The
     * wrapper has clipping off, so setClipY only stores the offset.
     */
    public void setHeader(View header, boolean parallax) {
        if (header.getParent() != null) {
            try {
                ((ViewGroup) header.getParent()).removeView(header);
            } catch (Throwable e) {}
        }
        this.useHeaderParallax = parallax;
        this.header = new CustomRelativeWrapper(header.getContext(), false);
        this.header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.header.addView(header, layoutParams);

    }

    public Context getContext() {
        return context;
    }

    /**
     * Only visibility changes; the footer keeps its position.
     */
    public void hideFooter() {

        if (footer != null)
            footer.setVisibility(View.GONE);
    }

    public void showFooter() {
        if (footer != null)
            footer.setVisibility(View.VISIBLE);
    }

    public boolean isHeaderVisible() {
        return header != null && header.getVisibility() == View.VISIBLE;
    }

    public boolean isFooterVisible() {
        return footer != null && footer.getVisibility() == View.VISIBLE;
    }

    /**
     * When clipping is on, children are clipped to the layout's bounds extended downward by
     * mOffset.
     */
    public class CustomRelativeWrapper extends RelativeLayout {
        private boolean mShouldClip;
        private int mOffset;

        public CustomRelativeWrapper(Context context, boolean shouldClip) {
            super(context);
            mShouldClip = shouldClip;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (mShouldClip) {
                try {
                    // A failing clipRect is ignored, and drawing continues unclipped.
                    canvas.clipRect(new Rect(getLeft(),
                            getTop(),
                            getRight(), getBottom() + mOffset));
                } catch (Throwable e){}
            }
            super.dispatchDraw(canvas);
        }

        /**
         * Invalidates so dispatchDraw runs again with the new offset.
         */
        public void setClipY(int offset) {
            mOffset = offset;
            invalidate();
        }
    }
}
