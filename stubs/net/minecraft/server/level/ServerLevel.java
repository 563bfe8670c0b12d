// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends HashMap<BlockPos, BlockState> {

    public BlockState getBlockState(BlockPos pos) {
        // Unset positions give a null block here, where Minecraft gives air.
        return getOrDefault(pos, new BlockState(null));
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return !getBlockState(pos).equals(state) && put(pos, state) != state;
    }
}
