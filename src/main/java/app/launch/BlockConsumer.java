package app.launch;

import io.reactivex.rxjava3.functions.Consumer;

import k.w.c.r;

/**
 * Forwards each emitted value to block as a Boolean; any other type fails the cast.
 */
public final class BlockConsumer implements Consumer {

    public BlockConsumer(k.w.b.l_2 block) {
        this.block = block;
    }

    public final k.w.b.l_2 block;

    @Override
    public final void accept(Object it) {
        k.w.b.l_2 block = this.block;
        r.e(block, "$block");
        r.d(it, "it");
        block.invoke((Boolean) it);
    }
}
