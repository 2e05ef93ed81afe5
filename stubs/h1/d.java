// Stand-in for kotlinx.serialization's UnknownFieldException (final there, so on its base class).
package h1;

import kotlinx.serialization.SerializationException;

public final class d extends SerializationException {
    public d(int index) { super("An unknown field for index " + index); }
}
