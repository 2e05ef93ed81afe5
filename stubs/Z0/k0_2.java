// Stand-in for kotlinx.coroutines' StandaloneCoroutine, the coroutine that launch makes.
package Z0;

public final class k0_2 extends a_2 {
    public k0_2(C0.i_2 context, boolean active) { super(context.c, active); }
}
