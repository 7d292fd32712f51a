/*
 * Binds a saved bank card row from two inputs: a SingleBindCard and a separate Boolean isDefault.
 * Each setter stores its value, sets its own dirty bit (0x1 for the card, 0x2 for isDefault) and
 * requests a rebind, while invalidateAll sets 0x4 for a full rebind. executeBindings then updates
 * only the views whose inputs changed. Card fields are refreshed on bits 0x1 or 0x4, the default
 * label's visibility on 0x2 or 0x4, and the divider's corner radius on 0x4 alone. The selected
 * state of cardIcon comes from the card's own default flag, independent of the isDefault input.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.member.SingleBindCard;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class RecyclerItemCardManagerBindingImpl extends RecyclerItemCardManagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_default, 8);
    }
    @NonNull
    public final TextView mboundView4;

    public RecyclerItemCardManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots; slot 4 is the card type text held in this class, and the others
        // feed the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RecyclerItemCardManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.cardIcon.setTag(null);
        this.cardTypeIcon.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.cardNumber.setTag(null);
        this.defaultText.setTag(null);
        this.bankName.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in all three masks used below (0x5, 0x6 and 0x4), so the next pass
            // refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 selects the card and id 15 the default flag; any other id returns false and stores
        // nothing.
        if (21 == variableId) {
            setCard((SingleBindCard) variable);
        }
        else if (15 == variableId) {
            setIsDefault((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCard(@Nullable SingleBindCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Only bit 0x1 is set, so a card change skips the isDefault visibility block unless
            // 0x2 or 0x4 is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setIsDefault(@Nullable Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            // For example, if the flags are 0 after a bind, setIsDefault(true) leaves 0x2. The
            // next pass then reaches only the 0x6 block and leaves the card views and the divider
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs during binding from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleBindCard card = mCard;
        Boolean isDefault = mIsDefault;
        boolean cardIsDefault = false;
        String cardBankName = null;
        String cardTypeText;
        String cardBankIcon;
        String cardCardNoLast;

        if ((dirtyFlags & 0x5L) != 0) {
                int cardCardType;
                boolean cardDefault;
                if (card != null) {
                    cardBankName = card.getBank_name();
                    cardCardNoLast = card.getCard_no_last();
                    cardCardType = card.getCard_type();
                    cardDefault = card.is_default();
                    cardBankIcon = card.getBank_icon();
                } else {
                    // A null card binds type 0, not-default, and a null icon and number; the bank
                    // name keeps its null start value.
                    cardCardType = 0;
                    cardDefault = false;
                    cardBankIcon = null;
                    cardCardNoLast = null;
                }

                // card type 2 is a credit card
                boolean creditCard = cardCardType == 2;
            if((dirtyFlags & 0x5L) != 0) {
                if(creditCard) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Type 2 picks the first of the two label strings, and any other type picks the
                // second, including 0 for a null card.
                cardTypeText = creditCard ? "\u4fe1\u7528\u5361" : "\u50a8\u84c4\u5361";
                cardIsDefault = cardDefault;
        } else {
                cardCardNoLast = null;
                cardTypeText = null;
                cardBankIcon = null;
                cardBankName = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The selected state comes from the card's own default field, not from the isDefault
            // variable.
            cardIcon.setSelected(cardIsDefault);
            ImageBindingAdapter.bindImage(this.cardTypeIcon, cardBankIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView4, cardTypeText);
            TextViewBindingAdapter.setText(this.cardNumber, cardCardNoLast);
            TextViewBindingAdapter.setText(this.bankName, cardBankName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This is reached on 0x2 or 0x4, so changing only the card does not touch this label.
            ViewBindingAdapter.bindVisibleOrGone(this.defaultText, isDefault);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full rebind.
            ViewBindingAdapter.bindClipRoundRectRadius(this.divider, 8.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): isDefault
        flag 2 (0x4L): null
        flag 3 (0x8L): card.card_type != 2
        flag 4 (0x10L): card.card_type == 2
    flag mapping end*/
}
