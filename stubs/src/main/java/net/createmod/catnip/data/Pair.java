// Stand-in for Catnip's pair.
package net.createmod.catnip.data;

public record Pair<F, S>(F first, S second) {
    public static <F, S> Pair<F, S> of(F first, S second) { return new Pair<>(first, second); }
}
