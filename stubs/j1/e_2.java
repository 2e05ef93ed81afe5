// Stand-in for kotlinx.serialization's SerialDescriptor.
package j1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface e_2 extends SerialDescriptor {
}
