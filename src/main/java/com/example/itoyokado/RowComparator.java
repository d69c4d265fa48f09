package com.example.itoyokado;

import com.jalreza.frameworks.crashdownload.ImageFileCache;

import java.util.Comparator;
import java.util.List;

/**
 * Rows are read as plain lists; each must hold at least four items, the fourth a number (as
 * FindMeActivity appends a Float distance) whose text is compared.
 */
final class RowComparator implements Comparator
{
	final FindMeActivity activity;

	public RowComparator(FindMeActivity fatherActivity)
	{
		activity = fatherActivity ;
	}

	// Orders rows by the numeric value in column 3.
	@Override
	public final int compare(Object lhs, Object rhs) {
		List left = (List)lhs ;
		List right = (List)rhs ;
		int ret = 0 ;
		
		// Equal values fall through with ret still 0.
		if(ImageFileCache.parseNumber(left.get(3).toString()) < ImageFileCache.parseNumber(right.get(3).toString()))
		{
			ret = -1 ;
		}
		else if(ImageFileCache.parseNumber(left.get(3).toString()) == ImageFileCache.parseNumber(right.get(3).toString()))
			ret = ret ;
		else if(ImageFileCache.parseNumber(left.get(3).toString()) > ImageFileCache.parseNumber(right.get(3).toString()))
			ret = 1 ;
			
			
		return ret ;
	}

}
