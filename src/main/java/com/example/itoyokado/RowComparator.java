package com.example.itoyokado;

import com.jalreza.frameworks.crashdownload.ImageFileCache;

import java.util.Comparator;
import java.util.List;

/**
 * Rows are cast to List<String> with no check, so every row must be a list of at least four
 * strings or comparison throws.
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
		List<String> left = (List<String>)lhs ;
		List<String> right = (List<String>)rhs ;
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
