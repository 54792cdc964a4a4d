/*
 * setAdapter wires this layout as the adapter's listener and builds the children through
 * changeAdapter; onChanged rebuilds them whenever the adapter calls notifyDataChanged.
 * mSelectedView holds the checked positions, which are also child indices, since each position
 * adds exactly one child. Clicks go through doSelect, which updates the set, the TagView's checked
 * state and the adapter hooks, then reports a copy to OnSelectListener.
 */
package com.user.wisdomOral.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} whose children come from a {@link TagAdapter}. Tapping a tag toggles its
 * selection (at most maxSelectCount at once, unlimited when -1); each tag is wrapped in a checkable
 * frame so its view can use state_checked/state_selected drawables.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * -1 means no limit; doSelect also treats 0 as no limit.
     */
    private int mSelectedMax = -1;
    private boolean mTagClickable = true;
    /**
     * Positions of the checked tags; only ever handed out as a copy.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();

    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setTagClickable(boolean clickable) {
        mTagClickable = clickable;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        // Selections from a previous adapter are dropped before rebuilding.
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        // Pre-checked positions are checked as their views are built, and added to mSelectedView
        // after the loop.
        Set<Integer> preCheckedList = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));

            TagView tagViewContainer = new TagView(getContext());
            // Lets the tag view take the checked state of its TagView frame for its drawables.
            tagView.setDuplicateParentStateEnabled(true);
            // The frame takes over the tag's own layout params so its margins apply in the flow;
            // the tag then fills the frame.
            if (tagView.getLayoutParams() != null) {
                tagViewContainer.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tagViewContainer.setLayoutParams(lp);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tagView.setLayoutParams(lp);
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);

            if (preCheckedList.contains(i)) {
                setChildChecked(i, tagViewContainer);
            }

            final int position = i;
            // Taps are ignored while tags are not clickable; otherwise the selection changes
            // before OnTagClickListener is called.
            tagViewContainer.setOnClickListener(v -> {
                if (!mTagClickable) return;
                doSelect(tagViewContainer, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                }
            });
        }
        mSelectedView.addAll(preCheckedList);
    }

    public void setMaxSelectCount(int count) {
        // Lowering the limit below the current count unchecks every selected tag, not just the
        // extras: with 3 selected, setMaxSelectCount(2) leaves none. A negative count never
        // clears.
        if (mSelectedView.size() > count && count >= 0) {
            for (Integer pos : mSelectedView) {
                setChildUnChecked(pos, (TagView) getChildAt(pos));
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                // Single choice: the new tag replaces the old one.
                Integer preIndex = mSelectedView.iterator().next();
                TagView pre = (TagView) getChildAt(preIndex);
                setChildUnChecked(preIndex, pre);
                setChildChecked(position, child);
                mSelectedView.remove(preIndex);
                mSelectedView.add(position);
            } else {
                // At the limit a new tap changes nothing and the select listener is not called:
                // with a limit of 2 and {0, 3} checked, tapping 5 is ignored.
                if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setChildChecked(position, child);
                mSelectedView.add(position);
            }
        } else {
            // Tapping a checked tag always unchecks it, whatever the limit.
            setChildUnChecked(position, child);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    /**
     * Checkable frame around one tag; its checked state reaches the tag view through
     * duplicateParentState.
     */
    static class TagView extends FrameLayout implements Checkable {
        private boolean isChecked;
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};

        TagView(Context context) {
            super(context);
        }

        View getTagView() {
            return getChildAt(0);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is requested so state_checked can be merged in.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // Drawable state is refreshed only when the value really changes.
            if (this.isChecked != checked) {
                this.isChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
