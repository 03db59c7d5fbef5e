/*
 * Stores spirit shards, one distinct item per slot, and scans the cube around itself one position
 * per tick. When the block at the current position matches a SoulerRequireRecipe input and enough
 * shards are stored, it takes them from the slots in order, puts the recipe's output block in that
 * spot and plays a sound. After a match, or after a full sweep, workCd ticks of cooldown pause the
 * scan. Nearby accelerators found by recalibrateAccelerators raise speed, which only feeds the
 * client-side spin animation. The inventory, scan offset and cooldown are saved and loaded, so a
 * sweep resumes where it stopped.
 */
package com.drarodex.maland.machine;

import com.drarodex.maland.recipes.SoulerRequireRecipe;
import com.drarodex.maland.registry.BlockEntitiesRegistry;
import com.sammy.malum.client.ParticleEffects;
import com.sammy.malum.common.block.curiosities.spirit_altar.IAltarAccelerator;
import com.sammy.malum.common.item.spirit.SpiritShardItem;
import com.sammy.malum.core.systems.spirit.MalumSpiritType;
import com.sammy.malum.registry.common.SpiritTypeRegistry;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.jetbrains.annotations.NotNull;

import team.lodestar.lodestone.helpers.DataHelper;
import team.lodestar.lodestone.helpers.block.BlockEntityHelper;
import team.lodestar.lodestone.helpers.block.BlockStateHelper;
import team.lodestar.lodestone.registry.common.particle.LodestoneParticleRegistry;
import team.lodestar.lodestone.systems.blockentity.LodestoneBlockEntity;
import team.lodestar.lodestone.systems.blockentity.LodestoneBlockEntityInventory;
import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.particle.SimpleParticleOptions;
import team.lodestar.lodestone.systems.particle.WorldParticleBuilder;
import team.lodestar.lodestone.systems.particle.data.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.SpinParticleData;
import team.lodestar.lodestone.systems.recipe.IngredientWithCount;

public class SoulerBlockEntity extends LodestoneBlockEntity {

    /**
     * Starts at 1 and each accepted accelerator adds its acceleration. It is read only when
     * spiritSpin advances on the client.
     */
    public float speed = 1;
    /**
     * Read by getSpinUp over the range 0–30, where 30 or more counts as fully spun up.
     */
    public float spinUp;
    public List<BlockPos> acceleratorPositions = new ArrayList<>();
    public List<IAltarAccelerator> accelerators = new ArrayList<>();

    public float spiritAmount;
    public float spiritSpin;

    /**
     * Offsets run from -5 to 5 on each axis, an 11×11×11 cube of 1331 positions. The first sweep
     * starts at offset (0,0,0), so it covers only the rest of that cube.
     */
    private final int searchRange = 5;
    /**
     * Counts down one per tick, and scanning happens only while it is 0 or below.
     */
    private int cd;
    private final int workCd = 100;
    private int searchX;
    private int searchY;
    private int searchZ;

    public LodestoneBlockEntityInventory spiritInventory;
    /**
     * The lambda reads spiritInventory only when the optional is first resolved. That is after the
     * constructor body has assigned it, even though this initializer runs first.
     */
    public LazyOptional<IItemHandler> spiritInventoryHandler = LazyOptional.of(() -> new CombinedInvWrapper(spiritInventory));

    public SoulerBlockEntity(BlockEntityType<? extends SoulerBlockEntity> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public SoulerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntitiesRegistry.SOULER_ENTITY.get(), pos, state);

        // One slot per registered spirit type, each holding up to 64.
        spiritInventory = new LodestoneBlockEntityInventory(SpiritTypeRegistry.SPIRITS.size(), 64) {
            @Override
            public void onContentsChanged(int slot) {
                super.onContentsChanged(slot);
                SoulerBlockEntity.this.needsSync = true;

                // Recomputed on every slot change from nonEmptyItemAmount + 1. Math.max keeps it
                // at 1 or more, because it is passed to getSpiritOffset as the count of orbit
                // positions.
                spiritAmount = Math.max(1, Mth.m_14179_(0.15f, spiritAmount, nonEmptyItemAmount + 1));

                BlockStateHelper.updateAndNotifyState(f_58857_, f_58858_);
            }
            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                // Only SpiritShardItem stacks are accepted, and the item may not already sit in
                // any other slot. With shard A in slot 0, inserting A into slot 3 fails, but
                // topping up slot 0 works.
                if(!(stack.m_41720_() instanceof SpiritShardItem spiritItem)) {
                    return false;
                }
                for (int i = 0; i < this.getSlots(); i++) {
                    if(i != slot) {
                        ItemStack stackInSlot = this.getStackInSlot(i);
                        if(!stackInSlot.m_41619_() && stackInSlot.m_41720_() == spiritItem) {
                            return false;
                        }
                    }
                }
                return true;
            }
        };
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag compound) {
        // These keys must match the ones read in the load method below, or a reloaded machine
        // restarts its scan and cooldown at 0.
        spiritInventory.save(compound, "spiritInventory");
        compound.m_128350_("spiritAmount", spiritAmount);
        compound.m_128350_("spiritSpin", spiritSpin);
        compound.m_128405_("searchX", searchX);
        compound.m_128405_("searchY", searchY);
        compound.m_128405_("searchZ", searchZ);
        compound.m_128405_("cd", cd);
        super.m_183515_(compound);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        spiritInventory.load(compound, "spiritInventory");
        spiritAmount = compound.m_128457_("spiritAmount");
        spiritSpin = compound.m_128457_("spiritSpin");
        searchX = compound.m_128451_("searchX");
        searchY = compound.m_128451_("searchY");
        searchZ = compound.m_128451_("searchZ");
        cd = compound.m_128451_("cd");
        super.m_142466_(compound);
    }

    @Override
    public void onBreak(@Nullable Player player) {
        // Drops the stored shards at the block's position before the base break logic runs.
        spiritInventory.dumpItems(f_58857_, m_58899_());
        super.onBreak(player);
    }

    @Override
    public InteractionResult onUse(Player player, InteractionHand hand) {
        // On the client it returns CONSUME without touching the inventory, so only the server
        // changes contents.
        if (f_58857_.f_46443_) {
            return InteractionResult.CONSUME;
        }
        if(hand.equals(InteractionHand.MAIN_HAND)) {
            ItemStack heldStack = player.m_21205_();
            spiritInventory.interact(f_58857_, player, hand);
            // heldStack was captured before interact. An empty hand means the click only took
            // items out or did nothing, and in that case accelerators are rescanned.
            if(heldStack.m_41619_()) {
                recalibrateAccelerators();
                return InteractionResult.SUCCESS;
            } else {
                return InteractionResult.PASS;
            }
        } else {
            return super.onUse(player, hand);
        }
    }

    @Override
    public void tick() {
        super.tick();
        if(cd<=0){
            // The target position is the machine's own position plus the current scan offset.
            BlockPos pos = new BlockPos(m_58899_().m_123341_() + searchX,m_58899_().m_123342_() + searchY,m_58899_().m_123343_() + searchZ);
            BlockState block = f_58857_.m_8055_(pos);
            for(SoulerRequireRecipe recipe : SoulerRequireRecipe.getList(f_58857_)){
                // Compares against the default stack of the block's item, so block-state
                // properties take no part in matching.
                if(recipe.input.matches(block.m_60734_().m_5456_().m_7968_())){
                    int amount = 0;
                    int id = 0;
                    // Adds up counts across every slot whatever the spirit type, because recipes
                    // ask only for a total spiritCount.
                    for(int k=0;k<spiritInventory.slotCount;k++){
                        amount += spiritInventory.getStackInSlot(k).m_41613_();
                    }
                    if(amount >= recipe.spiritCount){
                        IngredientWithCount result = recipe.getOutput(f_58857_);
                        Block output = result == null ? null : Block.m_49814_(result.getItem());
                        if(output != null){
                            // Take the required spirits from the slots in order
                            int remaining = recipe.spiritCount;
                            // Drains slots in index order until spiritCount is met. Example:
                            // spiritCount 10 with slots holding 4, 0, 8 takes 4 from slot 0
                            // (remaining 6) and then 6 from slot 2, leaving 2 there. id advances
                            // per drained slot, so each slot's burst uses the next orbit position.
                            for(int k=0;k<spiritInventory.slotCount;k++){
                                ItemStack spiritStack = spiritInventory.getStackInSlot(k);
                                int count = spiritStack.m_41613_();
                                if(count>0){
                                    if(count >= remaining){
                                        // The cast relies on isItemValid admitting only
                                        // SpiritShardItem stacks.
                                        CraftParticles(id,remaining,((SpiritShardItem) spiritStack.m_41720_()).type);
                                        id++;
                                        spiritStack.m_41774_(remaining);
                                        break;
                                    }else{
                                        CraftParticles(id,count,((SpiritShardItem) spiritStack.m_41720_()).type);
                                        id++;
                                        spiritStack.m_41774_(count);
                                        remaining -=count;

                                    }
                                }
                            }
                            // Rescanned after each craft, so speed reflects the accelerators
                            // present now.
                            recalibrateAccelerators();
                            f_58857_.m_7731_(pos,output.m_49966_(),3);
                            f_58857_.m_5594_(null,pos,SoundEvents.f_12447_, SoundSource.BLOCKS,1,1);
                        }
                    }
                    // Set whenever an input matches, even when too few spirits are stored. The
                    // machine then waits workCd ticks, and the step below still moves past this
                    // position.
                    cd = this.workCd;
                    break;
                }
            }
            // Step through the cube around the machine, one block per tick
            if(searchX<searchRange){
                searchX++;
            }else if(searchZ<searchRange){
                searchZ++;
                searchX=-searchRange;
            }else if(searchY<searchRange){
                searchY++;
                searchX=-searchRange;
                searchZ=-searchRange;
            }else{
                searchX=-searchRange;
                searchY=-searchRange;
                searchZ=-searchRange;
                cd = this.workCd;
            }
        }else{
            cd--;
        }
        // Client only. With speed 1 and spinUp 0, spiritSpin grows by 1.5 per tick.
        if (f_58857_.f_46443_) {
            spiritSpin += 1f + spinUp / 15f + speed / 2f;
            passiveParticles();
        }
        super.tick();
    }
    /**
     * Collects accelerators within 5 blocks on each axis that can accelerate, up to each type's
     * maximumEntries. If that limit is 2 and three of one type are nearby, the one iterated last
     * is left out. The cast below expects each accelerator to be a BlockEntity.
     */
    public void recalibrateAccelerators() {
        speed = 1f;
        accelerators.clear();
        acceleratorPositions.clear();
        Collection<IAltarAccelerator> nearbyAccelerators = BlockEntityHelper.getBlockEntities(IAltarAccelerator.class, f_58857_, f_58858_, 5, 5, 5);
        Map<IAltarAccelerator.AltarAcceleratorType, Integer> entries = new HashMap<>();
        nearbyAccelerators.forEach(accelerator -> {
            if (accelerator.canAccelerate()) {
                int max = accelerator.getAcceleratorType().maximumEntries();
                int amount = entries.computeIfAbsent(accelerator.getAcceleratorType(), key -> 0);
                if (amount < max) {
                    accelerators.add(accelerator);
                    acceleratorPositions.add(((BlockEntity) accelerator).m_58899_());
                    speed += accelerator.getAcceleration();
                    entries.replace(accelerator.getAcceleratorType(), amount + 1);
                }
            }
        });
    }

    public Vec3 getSpiritOffset(int slot, float partialTicks) {
        // Radius shrinks from 1 to 0.75 as spin-up completes, with a ±0.025 sine wobble. Height
        // rises from 0.75 toward 1.25. Both feed a radial layout of spiritAmount positions that
        // rotates with spiritSpin.
        float distance = 1f - getSpinUp(Easing.SINE_OUT) * 0.25f + (float) Math.sin((spiritSpin + partialTicks) / 20f) * 0.025f;
        float height = 0.75f + getSpinUp(Easing.QUARTIC_OUT) * getSpinUp(Easing.BACK_OUT) * 0.5f;
        return DataHelper.rotatingRadialOffset(new Vec3(0.5f, height, 0.5f), distance, slot, spiritAmount, (long) (spiritSpin + partialTicks), 360);
    }

    public float getSpinUp(Easing easing) {
        // Above 30 it returns 1 directly. Otherwise spinUp/30 is passed through the easing, so
        // spinUp 15 gives ease(0.5).
        if (spinUp > 30) {
            return 1;
        }
        return easing.ease(spinUp / 30f, 0, 1, 1);
    }

    public void passiveParticles() {
        // With several occupied slots, the chosen item switches every 30 ticks. For 3 slots,
        // duration 90 and gameTime in [0,3) pick slot 0, 1 or 2 in turn. If the chosen stack is
        // not a shard, no particles appear that tick.
        int spiritCount = spiritInventory.nonEmptyItemAmount;
        Item currentItem = spiritInventory.getStackInSlot(0).m_41720_();
        if(spiritCount > 1) {
            float duration = 30 * spiritCount;
            float gameTime = (m_58904_().m_46467_() % duration) / 30f;
            currentItem = spiritInventory.getStackInSlot(Mth.m_14143_(gameTime)).m_41720_();
        }
        if(!(currentItem instanceof SpiritShardItem spiritItem)) {
            return;
        }
        int spiritsRendered = 0;
        // Orbit indices count only shard slots in slot order, the same sequence the renderer uses
        // for non-empty slots. That keeps the glimmers on the drawn items.
        for (int i = 0; i < spiritInventory.slotCount; i++) {
            ItemStack item = spiritInventory.getStackInSlot(i);
            if(!(item.m_41720_() instanceof SpiritShardItem spiritSplinterItem)) {
                continue;
            }
            Vec3 offset = getSpiritOffset(spiritsRendered++, 0);

            Color color = spiritSplinterItem.type.getPrimaryColor();
            Color endColor = spiritSplinterItem.type.getSecondaryColor();

            double x = this.m_58899_().m_123341_() + offset.m_7096_();
            double y = this.m_58899_().m_123342_() + offset.m_7098_();
            double z = this.m_58899_().m_123343_() + offset.m_7094_();
            ParticleEffects.spawnSpiritGlimmerParticles(f_58857_, x, y, z, color, endColor);
        }
    }
    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side)
    {
        // Exposes the spirit inventory as the item handler for every side, including a null side.
        if (cap == ForgeCapabilities.ITEM_HANDLER)
        {
            return spiritInventoryHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    /**
     * Two bursts are emitted. spiritCount × 4 long-lived stars appear around the converted block;
     * searchX/Y/Z still hold the matched offset because the scan steps after crafting. spiritCount
     * short stars appear at orbit position partiId, where the consumed shards sat.
     */
    private void CraftParticles(int partiId,int spiritCount , MalumSpiritType type){
        final Color color1 = type.getPrimaryColor();
        final Color color2 = type.getSecondaryColor();
        Vec3 center = Vec3.m_82512_(this.m_58899_());
        Vec3 spiritPos = center.m_82549_(getSpiritOffset(partiId,0));
        WorldParticleBuilder.create(LodestoneParticleRegistry.STAR_PARTICLE)
                .setTransparencyData(GenericParticleData.create(0.15f, 0.25f, 0).build())
                .setColorData(ColorParticleData.create(color1,color2).setEasing(Easing.BOUNCE_IN_OUT).setCoefficient(0.8f).build())
                .setScaleData(GenericParticleData.create(0.225f, 0f).build())
                .setSpinData(SpinParticleData.create(0.1f + f_58857_.f_46441_.m_188501_() * 0.1f).build())
                .setLifetime(200)
                .setRandomOffset(2)
                .setRandomMotion(0.01f, 0.01f)
                .setRandomMotion(0.0025f, 0.0025f)
                .enableNoClip()
                .repeat(f_58857_, center.f_82479_ + searchX, center.f_82480_ + searchY, center.f_82481_ + searchZ, spiritCount * 4);
        WorldParticleBuilder.create(LodestoneParticleRegistry.STAR_PARTICLE)
                .setTransparencyData(GenericParticleData.create(0.035f, 0.22f, 0).setEasing(Easing.SINE_IN_OUT, Easing.QUARTIC_OUT).build())
                .setScaleData(GenericParticleData.create(0.2f, 0.4f, 0f).setEasing(Easing.QUINTIC_IN, Easing.CUBIC_IN_OUT).build())
                .setLifetime(40)
                .setRandomOffset(0.5)
                .setRandomMotion(0.02f)
                .setColorData(ColorParticleData.create(color1,color2).setEasing(Easing.BOUNCE_IN_OUT).setCoefficient(0.5f).build())
                .setRandomMotion(0.0025f, 0.0025f)
                .enableNoClip()
                .setDiscardFunction(SimpleParticleOptions.ParticleDiscardFunctionType.ENDING_CURVE_INVISIBLE)
                .repeat(f_58857_, spiritPos.f_82479_, spiritPos.f_82480_, spiritPos.f_82481_, spiritCount);
    }
}
