// Stand-in for the Fission ad SDK's request slot (the SDK is not served).
package com.zm.fissionsdk.api;

import android.content.Context;

public class FissionSlot {
    private Context context;
    private int slotType;
    private String slotId;
    private int count = 1;

    public Context getContext() { return context; }

    public int getSlotType() { return slotType; }

    public String getSlotId() { return slotId; }

    public int getCount() { return count; }

    public static class Builder {
        private final FissionSlot slot = new FissionSlot();

        public Builder setContext(Context context) { slot.context = context; return this; }

        public Builder setSlotType(int type) { slot.slotType = type; return this; }

        public Builder setSlotId(String id) { slot.slotId = id; return this; }

        public Builder setCount(int count) { slot.count = Math.max(1, count); return this; }

        public FissionSlot build() { return slot; }
    }
}
