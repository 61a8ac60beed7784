/*
 * Feeds hand-written JSON arrays to the bean parsers and checks which server keys fill which
 * fields. It also checks what each parser does when keys are missing: empty strings, zero, null,
 * NaN, or only the last array element being used.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bm.xingzhuang.bean.ColorBean;
import com.bm.xingzhuang.bean.Information;
import com.bm.xingzhuang.bean.ProductDetailBean;
import com.bm.xingzhuang.bean.UserShopping;
import com.bm.xingzhuang.bean.UserStores;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

public class ParsersTest {
	@Test
	public void parsersReadTheServersKeysAndFollowTheirRulesForMissingOnes() throws Exception {
		// The second object is empty, to show how missing keys are filled.
		List<Information> info = Information.getLifeList(new JSONArray("[{\"id\":\"2\",\"categoryId\":\"2\","
				+ "\"categoryId_name\":\"【装修资讯】客厅\",\"imgPath\":\"p.png\",\"createTime\":\"t\",\"content\":\"c\","
				+ "\"is_zan\":\"1\",\"zan\":5},{}]"));
		assertEquals("【装修资讯】客厅", info.get(0).getZxInformation());
		assertEquals("p.png", info.get(0).getFitmentIconUrl());
		assertEquals("1", info.get(0).getIsZan());
		assertEquals(5, info.get(0).getLikeNumber());
		// A missing id becomes an empty string and missing likes become 0.
		assertEquals("", info.get(1).getId());
		assertEquals(0, info.get(1).getLikeNumber());

		// Given two objects, the bean takes the second one's values, so only the last element
		// counts.
		ProductDetailBean product = ProductDetailBean.getProductDetailBean(new JSONArray("[{\"goods_id\":\"1\"},"
				+ "{\"goods_id\":\"9\",\"coupon_price\":\"88.5\",\"car_num\":\"x\",\"attachment\":[\"a\",\"b\"],"
				+ "\"color\":[{\"color\":\"白\",\"price\":\"100\"}]}]"));
		assertEquals("9", product.getId());
		assertEquals("88.5", product.getPrice());
		// A non-numeric car_num reads as 0.
		assertEquals(0, product.getCarnum());
		assertEquals(Arrays.asList("a", "b"), product.getAttachmentData());
		assertEquals("白", product.getColorData().get(0).getColor());
		assertEquals("100", product.getColorData().get(0).getPrice());
		// Missing attachment or color keys leave those lists null, a null color array gives null,
		// and an empty array gives no bean at all.
		ProductDetailBean bare = ProductDetailBean.getProductDetailBean(new JSONArray("[{}]"));
		assertNull(bare.getAttachmentData());
		assertNull(bare.getColorData());
		assertNull(ColorBean.getColorList(null));
		assertNull(ProductDetailBean.getProductDetailBean(new JSONArray()));

		List<UserShopping> cart = UserShopping.getUserCartList(new JSONArray("[{\"product_brand\":\"A\","
				+ "\"description_brand\":\"沙发\",\"coupon_price\":12.5,\"goods_num\":2},{}]"));
		// The description puts the brand in brackets before the text: A and 沙发 give [A]沙发, and
		// with both keys missing it is just [].
		assertEquals("[A]沙发", cart.get(0).getShoppingDescribe());
		assertEquals(12.5, cart.get(0).getShoppingPrice(), 0);
		assertEquals(2, cart.get(0).getShoppingNum());
		// getIsgx is true for a freshly parsed item.
		assertTrue(cart.get(0).getIsgx());
		assertEquals("[]", cart.get(1).getShoppingDescribe());
		// A missing price reads as NaN, not 0.
		assertTrue(Double.isNaN(cart.get(1).getShoppingPrice()));

		// imgPath fills the icon and address fills the site; a missing address gives an empty
		// string.
		List<UserStores> stores = UserStores.getUserStores(new JSONArray("[{\"imgPath\":\"s.png\",\"address\":\"南山\"},{}]"));
		assertEquals("南山", stores.get(0).getMdSite());
		assertEquals("s.png", stores.get(0).getMdIcon());
		assertEquals("", stores.get(1).getMdSite());
	}
}
