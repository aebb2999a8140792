package com.wix.interactable;

import com.facebook.react.ReactPackage;

/** Stand-in: Interactable's views need React Native's JS UI; it has no native modules. */
public class Interactable implements ReactPackage {
}
