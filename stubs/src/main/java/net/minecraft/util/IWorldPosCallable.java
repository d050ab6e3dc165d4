// Stand-in for Minecraft 1.15.2: net.minecraft.util.IWorldPosCallable, holding only what the mod calls.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
    IWorldPosCallable field_221489_a = new IWorldPosCallable() {
        @Override
        public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> worldPosConsumer) {
            return Optional.empty();
        }
    };

    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            @Override
            public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> worldPosConsumer) {
                return Optional.ofNullable(worldPosConsumer.apply(world, pos));
            }
        };
    }

    <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> worldPosConsumer);

    default <T> T func_221485_a(BiFunction<World, BlockPos, T> worldPosConsumer, T defaultValue) {
        return this.func_221484_a(worldPosConsumer).orElse(defaultValue);
    }

    default void func_221486_a(BiConsumer<World, BlockPos> worldPosConsumer) {
        this.func_221484_a((world, pos) -> {
            worldPosConsumer.accept(world, pos);
            return Optional.empty();
        });
    }
}
