// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor, on the real one.
package l1;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class P_2 extends PluginGeneratedSerialDescriptor implements j1.e_2 {
    public P_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** addElement */
    public void l(String name, boolean optional) { addElement(name, optional); }
}
