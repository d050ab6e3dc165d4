// Stand-in for Minecraft 1.15.2: net.minecraft.entity.EntityType, holding only what the mod calls.
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<Entity> field_200797_k = vanilla("creeper", EntityClassification.MONSTER, 0.6F, 1.7F);
    public static final EntityType<Entity> field_200803_q = vanilla("enderman", EntityClassification.MONSTER, 0.6F, 2.9F);
    public static final EntityType<Entity> field_200811_y = vanilla("ghast", EntityClassification.MONSTER, 4.0F, 4.0F);
    public static final EntityType<Entity> field_200741_ag = vanilla("skeleton", EntityClassification.MONSTER, 0.6F, 1.99F);
    public static final EntityType<ItemEntity> field_200765_E = register("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ExperienceOrbEntity> field_200750_K = register("experience_orb", Builder.<ExperienceOrbEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<PlayerEntity> field_200729_aH = register("player", Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final boolean immuneToFire;
    private final float width;
    private final float height;

    public EntityType(@Nullable IFactory<T> factory, EntityClassification classification, boolean immuneToFire, float width, float height) {
        this.factory = factory;
        this.classification = classification;
        this.immuneToFire = immuneToFire;
        this.width = width;
        this.height = height;
    }

    /**
     * These types are built with no factory, so func_200721_a returns null for them. Minecraft
     * would create the mob.
     */
    private static EntityType<Entity> vanilla(String key, EntityClassification classification, float width, float height) {
        return register(key, Builder.<Entity>func_220322_a(null, classification).func_220321_a(width, height));
    }

    private static <T extends Entity> EntityType<T> register(String key, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(key);
        type.setRegistryName("minecraft:" + key);
        return type;
    }

    /**
     * A type with no factory gives null here.
     */
    @Nullable
    public T func_200721_a(World worldIn) {
        return this.factory == null ? null : this.factory.func_create(this, worldIn);
    }

    public EntityClassification func_220339_d() {
        return this.classification;
    }

    public boolean func_220338_c() {
        return this.immuneToFire;
    }

    public float func_220333_h() {
        return this.width;
    }

    public float func_220345_k() {
        return this.height;
    }

    @Override
    public String toString() {
        return "EntityType{" + this.getRegistryName() + "}";
    }

    public interface IFactory<T extends Entity> {
        T func_create(EntityType<T> type, World worldIn);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private boolean immuneToFire;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> func_220320_c() {
            this.immuneToFire = true;
            return this;
        }

        /**
         * The id argument is ignored in this stub. The key only becomes the registry name in
         * register.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this.factory, this.classification, this.immuneToFire, this.width, this.height);
        }
    }
}
