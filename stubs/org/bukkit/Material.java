// API stand-in.
package org.bukkit;

public enum Material { AIR, SIGN, SIGN_POST, WALL_SIGN, SPONGE }
