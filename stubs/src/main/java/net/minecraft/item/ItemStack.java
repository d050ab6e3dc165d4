// Stand-in for Minecraft 1.15.2: net.minecraft.item.ItemStack, holding only what the mod calls.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(IItemProvider itemIn, int countIn) {
        this.item = itemIn == null ? null : itemIn.func_199767_j();
        this.count = countIn;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.count <= 0;
    }

    public Item func_77973_b() {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    public int func_190916_E() {
        return this.func_190926_b() ? 0 : this.count;
    }

    public void func_190920_e(int countIn) {
        this.count = countIn;
    }

    public void func_190917_f(int amount) {
        this.count += amount;
    }

    public void func_190918_g(int amount) {
        this.count -= amount;
    }

    public boolean func_77985_e() {
        return this.func_77976_d() > 1 && (!this.func_77984_f() || this.func_77952_i() == 0);
    }

    public static boolean func_195929_a(ItemStack stackA, ItemStack stackB) {
        return stackA.func_77973_b() == stackB.func_77973_b() && java.util.Objects.equals(stackA.tag, stackB.tag);
    }

    public int func_77976_d() {
        return this.func_77973_b().func_77639_j();
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, this.count);
        ItemStack itemstack = this.func_77946_l();
        itemstack.func_190920_e(i);
        this.func_190918_g(i);
        return itemstack;
    }

    public ItemStack func_77946_l() {
        if (this.func_190926_b()) {
            return field_190927_a;
        }
        ItemStack itemstack = new ItemStack(this.item, this.count);
        if (this.tag != null) {
            itemstack.tag = this.tag.func_74737_b();
        }
        return itemstack;
    }

    public boolean func_77942_o() {
        return !this.func_190926_b() && this.tag != null && !this.tag.isEmpty();
    }

    public CompoundNBT func_77978_p() {
        return this.tag;
    }

    public void func_77982_d(CompoundNBT nbt) {
        this.tag = nbt;
    }

    public CompoundNBT func_196082_o() {
        if (this.tag == null) {
            this.tag = new CompoundNBT();
        }
        return this.tag;
    }

    public boolean func_77984_f() {
        // Minecraft also reports a stack with a true Unbreakable tag as not damageable; this stub
        // ignores that tag.
        return !this.func_190926_b() && this.item.func_77612_l() > 0;
    }

    public int func_77952_i() {
        return this.tag == null ? 0 : this.tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        this.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public int func_77958_k() {
        return this.func_77973_b().func_77612_l();
    }

    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        // Unlike Minecraft, creative players still wear items down here, and Unbreaking
        // enchantments do not lessen the damage.
        if (!entityIn.field_70170_p.field_72995_K && this.func_77984_f()) {
            int damage = this.func_77952_i() + amount;
            this.func_196085_b(damage);
            if (damage >= this.func_77958_k()) {
                onBroken.accept(entityIn);
                this.func_190918_g(1);
                this.func_196085_b(0);
            }
        }
    }

    public void func_77980_a(World worldIn, PlayerEntity playerIn, int amount) {
        // Minecraft also adds the amount to the player's crafted-item statistic before this call;
        // this stub skips it.
        this.func_77973_b().func_77622_d(this, worldIn, playerIn);
    }

    public ListNBT func_77986_q() {
        return this.tag != null ? this.tag.func_150295_c("Enchantments", 10) : new ListNBT();
    }

    public boolean func_77948_v() {
        return !this.func_77986_q().isEmpty();
    }

    public void func_77966_a(Enchantment ench, int level) {
        CompoundNBT root = this.func_196082_o();
        if (!root.func_150297_b("Enchantments", 9)) {
            root.func_218657_a("Enchantments", new ListNBT());
        }
        ListNBT list = root.func_150295_c("Enchantments", 10);
        CompoundNBT entry = new CompoundNBT();
        ResourceLocation id = Registry.field_212628_q.func_177774_c(ench);
        entry.func_74778_a("id", String.valueOf(id));
        entry.func_74777_a("lvl", (short) (byte) level);
        list.add(entry);
    }

    @Override
    public String toString() {
        return this.func_190916_E() + " " + this.func_77973_b();
    }
}
