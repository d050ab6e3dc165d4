// Stand-in for Minecraft 1.15.2: net.minecraft.util.ActionResult, holding only what the mod calls.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType typeIn, T resultIn) {
        this.type = typeIn;
        this.result = resultIn;
    }

    public ActionResultType func_188397_a() {
        return this.type;
    }

    public T func_188398_b() {
        return this.result;
    }

    public static <T> ActionResult<T> func_226248_a_(T type) {
        return new ActionResult<>(ActionResultType.SUCCESS, type);
    }

    public static <T> ActionResult<T> func_226249_b_(T type) {
        return new ActionResult<>(ActionResultType.CONSUME, type);
    }

    public static <T> ActionResult<T> func_226250_c_(T type) {
        return new ActionResult<>(ActionResultType.PASS, type);
    }

    public static <T> ActionResult<T> func_226251_d_(T type) {
        return new ActionResult<>(ActionResultType.FAIL, type);
    }
}
