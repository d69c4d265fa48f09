package com.amap.api.services.poisearch;

/** Stand-in for AMap search's place detail (the stand-in never looks details up). */
public class PoiItemDetail {
}
